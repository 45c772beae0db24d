package com.elrabex.wallet.v2.ui.home

import com.elrabex.wallet.domain.entity.News
import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.domain.useCase.GetNewsUseCase
import com.elrabex.wallet.v2.ui.base.presenter.BasePresenter
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the news once the home screen first shows and passes on those not shown before; their ids
 * are kept in the global value "showed_news_ids", comma-separated.
 */
class MainPresenter(
    private val accountStorage: AccountStorage,
    private val getNewsUseCase: GetNewsUseCase
) : BasePresenter<MainView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadNews()
    }

    private fun loadNews() = launch {
        // A relative path, resolved against the config service's base URL; the developer option
        // "key_use_test_news" picks the test list.
        val useTestNews = preferencesHelper.preferences.getBoolean("key_use_test_news", false)
        val news = try {
            getNewsUseCase.execute(GetNewsUseCase.Params(if (useTestNews) TEST_NEWS_PATH else NEWS_PATH)) as News
        } catch (e: Exception) {
            Timber.w(e)
            return@launch
        }
        val shownIds = prefsUtil.getGlobalValue(SHOWED_NEWS_IDS, "").split(',').filter { it.isNotEmpty() }
        val notShown = news.notifications.filter { it.id !in shownIds }
        if (notShown.isEmpty()) return@launch
        prefsUtil.setGlobalValue(SHOWED_NEWS_IDS, (shownIds + notShown.map { it.id }).joinToString(","))
        viewState.showNews(News(notShown))
    }

    companion object {
        const val SHOWED_NEWS_IDS = "showed_news_ids"
        const val NEWS_PATH = "news.json"
        const val TEST_NEWS_PATH = "test/news.json"
    }
}
