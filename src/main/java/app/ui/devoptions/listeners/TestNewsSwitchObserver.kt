/*
 * Observer that sets the test-news switch's checked state from the observed boolean, keeping the
 * switch in line with the view model.
 */
package app.ui.devoptions.listeners

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.ui.home.profile.settings.DevOptionsActivity

class TestNewsSwitchObserver(
    private val activity: DevOptionsActivity
) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        activity.findViewById<SwitchCompat>(R.id.useTestNewsSwitch).isChecked = t
    }
}
