/*
 * Save handler for the dev-options screen. It clears the associated address user uid and copies
 * the view model's test-config, test-news and environment choices into preferences. It then
 * schedules an app restart 300 ms later, so the new settings are read on start.
 */
package app.ui.devoptions.listeners

import android.preference.PreferenceManager
import android.view.View
import com.elrabex.wallet.App
import com.elrabex.wallet.v2.ui.home.profile.settings.DevOptionsActivity
import com.elrabex.wallet.v2.util.EnvironmentManager
import app.util.RestartAppTask

class SaveDevOptionsClickListener(private val devOptionsActivity: DevOptionsActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(devOptionsActivity.viewModel) {
            preferencesHelper.associateAddressUserUid = ""
            // A switch value that was never set counts as false.
            val useTest = useTestConfig.value ?: false
            val testConfigEditor = preferencesHelper.preferences.edit()
            testConfigEditor.putBoolean("key_use_test", useTest)
            // commit writes synchronously, so the test-config flag is stored before the later
            // steps run. The test-news flag below uses apply, which writes in the background.
            testConfigEditor.commit()
            val useTestNewsValue = useTestNews.value ?: false
            val testNewsEditor = preferencesHelper.preferences.edit()
            testNewsEditor.putBoolean("key_use_test_news", useTestNewsValue)
            testNewsEditor.apply()
            // environment must hold a value here, or the !! throws.
            val current = environment.value!!
            // Stores the chosen environment key and drops the stored environment data entry, so
            // that entry is gone when the app restarts.
            PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit()
                .putString("global_current_environment", current.key)
                .remove("global_current_environment_data").apply()
            // Restart the app shortly after so the new environment takes effect
            val app = App.getAppContext()
            EnvironmentManager.handler.postDelayed(RestartAppTask(app), 300L)
        }
    }
}
