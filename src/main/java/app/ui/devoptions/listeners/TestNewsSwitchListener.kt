/*
 * Switch listener that pushes each checked change of the test-news switch into the view model's
 * useTestNews live data, read when saving.
 */
package app.ui.devoptions.listeners

import android.widget.CompoundButton
import com.elrabex.wallet.v2.ui.home.profile.settings.DevOptionsActivity

class TestNewsSwitchListener(
    private val activity: DevOptionsActivity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        activity.viewModel.useTestNews.value = checked
    }

}
