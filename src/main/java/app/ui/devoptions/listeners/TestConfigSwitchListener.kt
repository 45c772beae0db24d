/*
 * Switch listener that writes each checked change into the view model's useTestConfig live data,
 * which the save handler later persists.
 */
package app.ui.devoptions.listeners

import android.widget.CompoundButton
import com.elrabex.wallet.v2.ui.home.profile.settings.DevOptionsActivity

class TestConfigSwitchListener(
    private val activity: DevOptionsActivity) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        activity.viewModel.useTestConfig.value = checked
    }
}
