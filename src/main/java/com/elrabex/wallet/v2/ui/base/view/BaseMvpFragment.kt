/*
 * Fragments here follow the same presenter lifecycle as BaseMvpActivity. Injection happens in
 * onAttach, before super, and the view is inflated from configLayoutRes. The presenter is attached
 * in onStart, detached in onStop and destroyed in the fragment's onDestroy.
 */
package com.elrabex.wallet.v2.ui.base.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.base.BaseStateListener
import com.elrabex.wallet.domain.SchedulerProvider
import com.elrabex.wallet.v2.data.local.PreferencesHelper
import com.elrabex.wallet.v2.util.PrefsUtil
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import moxy.MvpPresenter
import moxy.MvpView

/** The fragment form of [BaseMvpActivity]; its child fragments are injected through it. */
abstract class BaseMvpFragment : Fragment(), HasAndroidInjector, BaseView, BaseStateListener {

    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    lateinit var prefsUtil: PrefsUtil
    lateinit var preferencesHelper: PreferencesHelper
    lateinit var schedulerProvider: SchedulerProvider

    abstract val mvpPresenter: MvpPresenter<out MvpView>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so the fields are set before any later fragment
        // callback.
        AppHelpers.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(configLayoutRes(), container, false)

    override fun onStart() {
        super.onStart()
        attach(mvpPresenter)
    }

    override fun onStop() {
        super.onStop()
        detach(mvpPresenter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to onDestroy, not onDestroyView, so the presenter outlives view recreation on the
        // back stack.
        destroy(mvpPresenter)
    }

    override fun showProgressBar(isShow: Boolean) {}

    override fun showErrorMessage(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }
}
