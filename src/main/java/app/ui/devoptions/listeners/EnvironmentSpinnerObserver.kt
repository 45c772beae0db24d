/*
 * Observer that treats the observed integer as a spinner position and selects that entry in the
 * environment spinner, keeping it in step with the data.
 */
package app.ui.devoptions.listeners

import android.widget.Spinner
import androidx.lifecycle.Observer
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.ui.home.profile.settings.DevOptionsActivity

class EnvironmentSpinnerObserver(
    private val activity: DevOptionsActivity
) :
    Observer<Int> {
    override fun onChanged(t: Int) {
        activity.findViewById<Spinner>(R.id.environmentSpinner)
            .setSelection(t)
    }
}
