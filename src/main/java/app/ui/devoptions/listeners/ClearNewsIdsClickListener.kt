/*
 * Click handler that removes the global value keyed showed_news_ids from the dev-options view
 * model's storage, wiping the record of shown news ids.
 */
package app.ui.devoptions.listeners

import android.view.View
import com.elrabex.wallet.v2.ui.home.profile.settings.DevOptionsActivity

class ClearNewsIdsClickListener(private val devOptionsActivity: DevOptionsActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        devOptionsActivity.viewModel.apply {
            storage.removeGlobalValue("showed_news_ids")
        }
    }
}
