package com.elrabex.wallet.v2.ui.home.profile.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.elrabex.wallet.v2.data.local.PreferencesHelper
import com.elrabex.wallet.v2.util.ClientEnvironment
import com.elrabex.wallet.v2.util.PrefsUtil

/**
 * The developer options as edited on screen, starting from the stored ones; the save listener
 * stores them.
 */
class DevOptionsViewModel(
    val storage: PrefsUtil,
    val preferencesHelper: PreferencesHelper
) : ViewModel() {

    val environment = MutableLiveData(
        storage.getGlobalValue("global_current_environment", ClientEnvironment.MAIN_NET.name).let { name ->
            ClientEnvironment.environments.find { it.name == name } ?: ClientEnvironment.MAIN_NET
        }
    )

    /** The selected environment's position in ClientEnvironment.environments. */
    val environmentPosition: LiveData<Int> =
        Transformations.map(environment) { ClientEnvironment.environments.indexOf(it) }

    val useTestConfig = MutableLiveData(preferencesHelper.useTest)

    val useTestNews = MutableLiveData(preferencesHelper.preferences.getBoolean("key_use_test_news", false))
}
