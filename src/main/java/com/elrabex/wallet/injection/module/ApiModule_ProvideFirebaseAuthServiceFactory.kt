/*
 * Supplies a FirebaseAuthService: each get reads the base URL from urlProvider and passes it to
 * the WavesSdk service factory.
 */
package com.elrabex.wallet.injection.module

import com.elrabex.sdk.WavesSdk
import com.elrabex.wallet.data.api.FirebaseAuthService
import javax.inject.Provider

class ApiModule_ProvideFirebaseAuthServiceFactory(
  private val apiModule: ApiModule,
  private val urlProvider: Provider<String>
) : Provider<FirebaseAuthService> {
  override fun get(): FirebaseAuthService =
      WavesSdk.service().createService(urlProvider.get(), FirebaseAuthService::class.java)
}
