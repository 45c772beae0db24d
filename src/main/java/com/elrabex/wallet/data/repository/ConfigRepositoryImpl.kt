/*
 * Fetches news for an optional language from the config API on the IO dispatcher, then maps each
 * remote notification one to one into the domain News model.
 */
package com.elrabex.wallet.data.repository

import com.elrabex.wallet.data.api.ConfigApi
import com.elrabex.wallet.domain.entity.News
import com.elrabex.wallet.domain.repository.ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigRepositoryImpl(
        private val configApi: ConfigApi
) : ConfigRepository {

    override suspend fun getNews(language: String?): News {
        return withContext(Dispatchers.IO) {
            val newsDto = configApi.news(language)

            News(
                notifications = newsDto.notifications.map {
                    News.Notification(
                            startTimestamp = it.startDate,
                            endTimestamp = it.endDate,
                            logoUrl = it.logoUrl,
                            id = it.id,
                            titles = it.title,
                            descriptions = it.subtitle
                    )
                })
        }
    }

}
