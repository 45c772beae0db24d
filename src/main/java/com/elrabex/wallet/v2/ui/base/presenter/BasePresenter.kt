package com.elrabex.wallet.v2.ui.base.presenter

import com.elrabex.wallet.domain.SchedulerProvider
import com.elrabex.wallet.v2.data.local.PreferencesHelper
import com.elrabex.wallet.v2.util.PrefsUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import moxy.MvpPresenter
import moxy.MvpView

/**
 * Base of the screens' presenters. The injector sets the three helpers; coroutines and Rx
 * subscriptions started here end when the presenter is destroyed.
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>(), CoroutineScope by MainScope() {

    lateinit var preferencesHelper: PreferencesHelper
    lateinit var prefsUtil: PrefsUtil
    lateinit var schedulerProvider: SchedulerProvider

    private val disposables = CompositeDisposable()

    fun autoDispose(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        cancel()
    }
}
