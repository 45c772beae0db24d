package com.elrabex.wallet.v2.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.commitNow
import com.elrabex.wallet.R
import com.elrabex.wallet.domain.entity.News
import com.elrabex.wallet.v2.ui.base.view.BaseMvpActivity
import com.elrabex.wallet.v2.ui.home.wallet.HomeFragment

/**
 * The home screen after sign-in and unlock: hosts the Flutter home page and shows the news.
 */
class MainActivity : BaseMvpActivity(), MainView {

    lateinit var presenter: MainPresenter

    override val mvpPresenter get() = presenter

    override fun configLayoutRes() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commitNow { replace(R.id.homeContainer, HomeFragment()) }
        }
    }

    /** A deeplink that arrives while the screen is open is read from the current intent. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /** One dialog with each notification's title and description in the app's language. */
    override fun showNews(news: News) {
        val language = preferencesHelper.language
        val text = news.notifications.joinToString("\n\n") {
            listOfNotNull(it.titles[language] ?: it.titles["en"], it.descriptions[language] ?: it.descriptions["en"])
                .joinToString("\n")
        }
        AlertDialog.Builder(this)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
