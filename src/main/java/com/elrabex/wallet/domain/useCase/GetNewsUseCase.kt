/*
 * Returns whatever the config repository gives for the optional news url, which is passed as null
 * when params is null.
 */
package com.elrabex.wallet.domain.useCase

import com.elrabex.wallet.domain.repository.ConfigRepository

class GetNewsUseCase(private val configRepository: ConfigRepository) : UseCase<GetNewsUseCase.Params, Any?> {

    override suspend fun execute(params: Params?): Any? {
        return configRepository.getNews(params?.url)
    }

    data class Params(var url: String? = null)

}
