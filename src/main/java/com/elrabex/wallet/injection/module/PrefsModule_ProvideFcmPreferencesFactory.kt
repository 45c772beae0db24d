/*
 * Supplies the "fcm_prefs" SharedPreferences file, opened in MODE_PRIVATE on the Context that
 * contextProvider returns for each get call.
 */
package com.elrabex.wallet.injection.module

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Provider

class PrefsModule_ProvideFcmPreferencesFactory(
  private val prefsModule: PrefsModule,
  private val contextProvider: Provider<Context>
) : Provider<SharedPreferences> {
  override fun get(): SharedPreferences =
      contextProvider.get().getSharedPreferences("fcm_prefs", Context.MODE_PRIVATE)
}
