/*
 * Supplies a WavesExchangePublicApiService: each get reads the current base URL from urlProvider
 * and hands it to the WavesSdk service factory.
 */
package com.elrabex.wallet.injection.module

import com.elrabex.sdk.WavesSdk
import com.elrabex.wallet.data.api.WavesExchangePublicApiService
import javax.inject.Provider

class ApiModule_ProvideWavesExchangePublicApiServiceFactory(
  private val apiModule: ApiModule,
  private val urlProvider: Provider<String>
) : Provider<WavesExchangePublicApiService> {
  override fun get(): WavesExchangePublicApiService =
      WavesSdk.service().createService(urlProvider.get(), WavesExchangePublicApiService::class.java)
}
