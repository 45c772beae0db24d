/*
 * Supplies a WavesExchangeInternalApiService: each get reads the current base URL from urlProvider
 * and hands it to the WavesSdk service factory.
 */
package com.elrabex.wallet.injection.module

import com.elrabex.sdk.WavesSdk
import com.elrabex.wallet.data.api.WavesExchangeInternalApiService
import javax.inject.Provider

class ApiModule_ProvideWavesExchangeInternalApiServiceFactory(
  private val apiModule: ApiModule,
  private val urlProvider: Provider<String>
) : Provider<WavesExchangeInternalApiService> {
  override fun get(): WavesExchangeInternalApiService =
      WavesSdk.service().createService(urlProvider.get(), WavesExchangeInternalApiService::class.java)
}
