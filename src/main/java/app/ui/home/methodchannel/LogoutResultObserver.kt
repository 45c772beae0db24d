package app.ui.home.methodchannel

import androidx.lifecycle.Observer
import com.elrabex.wallet.v2.ui.home.wallet.HomeFragment

/**
 * Sends the user to the auth screen once a logout has finished.
 */
class LogoutResultObserver(private val fragment: HomeFragment) : Observer<String> {
    override fun onChanged(guid: String?) {
        fragment.startAuth(guid)
    }
}
