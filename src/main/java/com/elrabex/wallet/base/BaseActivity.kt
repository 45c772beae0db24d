package com.elrabex.wallet.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elrabex.wallet.injection.ViewModelFactory
import com.elrabex.wallet.v2.data.local.PreferencesHelper

/** Base of the plain (view-model) screens; the injector sets both fields before onCreate. */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var preferencesHelper: PreferencesHelper
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AppHelpers.inject(this)
        super.onCreate(savedInstanceState)
    }
}
