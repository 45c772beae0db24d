/*
 * Activities here are injected before super.onCreate and then inflate configLayoutRes. They attach
 * their presenter in onStart, detach it in onStop and destroy it in onDestroy. The top-level
 * helpers cast the out-projected presenter so that any MvpView can be passed to it. Destroying the
 * presenter also calls its onDestroy, which in BasePresenter clears Rx subscriptions and cancels
 * coroutines.
 */
package com.elrabex.wallet.v2.ui.base.view

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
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

/**
 * Base of the MVP screens. The injector sets the fields and the subclass's presenter; the view is
 * attached to that presenter while the screen is started, so its queued commands reach it then.
 */
abstract class BaseMvpActivity : AppCompatActivity(), HasAndroidInjector, BaseView, BaseStateListener {

    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    lateinit var prefsUtil: PrefsUtil
    lateinit var preferencesHelper: PreferencesHelper
    lateinit var schedulerProvider: SchedulerProvider

    abstract val mvpPresenter: MvpPresenter<out MvpView>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields and mvpPresenter are set before any
        // later code in onCreate reads them.
        AppHelpers.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(configLayoutRes())
    }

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
        // This runs on every destroy, so presenter work ends with this activity instance.
        destroy(mvpPresenter)
    }

    /**
     * A no-op unless a subclass shows progress.
     */
    override fun showProgressBar(isShow: Boolean) {}

    override fun showErrorMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }
}

@Suppress("UNCHECKED_CAST")
internal fun MvpView.attach(presenter: MvpPresenter<out MvpView>) = (presenter as MvpPresenter<MvpView>).attachView(this)

@Suppress("UNCHECKED_CAST")
internal fun MvpView.detach(presenter: MvpPresenter<out MvpView>) = (presenter as MvpPresenter<MvpView>).detachView(this)

@Suppress("UNCHECKED_CAST")
internal fun MvpView.destroy(presenter: MvpPresenter<out MvpView>) {
    (presenter as MvpPresenter<MvpView>).destroyView(this)
    // Runs after destroyView. For BasePresenter it clears subscriptions and cancels the scope.
    presenter.onDestroy()
}
