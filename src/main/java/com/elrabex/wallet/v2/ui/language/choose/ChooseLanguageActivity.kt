/*
 * An activity without a layout of its own; the fragment fills android.R.id.content.
 */
package com.elrabex.wallet.v2.ui.language.choose

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts [ChooseLanguageFragment]. */
class ChooseLanguageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added only on a fresh start; after recreation the fragment manager restores the
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ChooseLanguageFragment())
                .commit()
        }
    }
}
