/*
 * Supplies an IdWavesExchangeApiService: each get reads the base URL from urlProvider and passes
 * it to the WavesSdk service factory.
 */
package com.elrabex.wallet.injection.module

import com.elrabex.sdk.WavesSdk
import com.elrabex.wallet.data.api.IdWavesExchangeApiService
import javax.inject.Provider

class ApiModule_ProvideIdWavesExchangeApiServiceFactory(
  private val apiModule: ApiModule,
  private val urlProvider: Provider<String>
) : Provider<IdWavesExchangeApiService> {
  override fun get(): IdWavesExchangeApiService =
      WavesSdk.service().createService(urlProvider.get(), IdWavesExchangeApiService::class.java)
}
