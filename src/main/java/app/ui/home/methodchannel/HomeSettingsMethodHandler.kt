/*
 * Dispatches settings calls from the Flutter home screen to the native home fragment, running each
 * branch in the fragment's scope. Biometric status is computed here and returned as a map.
 * Passcode, password and fingerprint changes run as coroutines in the fragment's lifecycle scope
 * and are handed the channel result. The remaining branches open a page, the store listing, the
 * dev-options activity or the auth flow.
 */
package app.ui.home.methodchannel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.elrabex.sdk.utils.RootUtil
import com.elrabex.wallet.R
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.v2.ui.home.profile.settings.DevOptionsActivity
import com.elrabex.wallet.v2.ui.home.wallet.HomeFragment
import com.elrabex.wallet.v2.util.extensions.showError
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint
import com.wei.android.lib.fingerprintidentify.impl.AndroidFingerprint
import com.wei.android.lib.fingerprintidentify.impl.MeiZuFingerprint
import com.wei.android.lib.fingerprintidentify.impl.SamsungFingerprint
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.launch

class HomeSettingsMethodHandler(
    private val fragment: HomeFragment
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        with(fragment) {
            when (call.method) {
                "checkBiometricStatus" -> {
                    // The argument must be a String account guid; anything else makes
                    // requireNotNull throw IllegalArgumentException.
                    val accountGuid = requireNotNull(call.arguments as? String)
                    val context = requireContext()
                    // Try each fingerprint implementation in turn and keep the first usable one
                    var candidate: BaseFingerprint = AndroidFingerprint(context, null, false)
                    // A candidate is kept only when it has the hardware and a registered
                    // fingerprint. The order of fallback is Android, then Samsung, then MeiZu.
                    if (!(candidate.isHardwareEnable && candidate.isRegisteredFingerprint)) {
                        candidate = SamsungFingerprint(context, null)
                        if (!(candidate.isHardwareEnable && candidate.isRegisteredFingerprint)) {
                            candidate = MeiZuFingerprint(context, null)
                        }
                    }
                    // The last candidate tried is kept only if it passes the same check. For
                    // example, on a device where none of the three has a registered fingerprint,
                    // this gives null.
                    val fingerprint: BaseFingerprint? = if (candidate.isHardwareEnable && candidate.isRegisteredFingerprint) candidate else null
                    // A rooted device reports biometrics as unavailable even when a usable
                    // fingerprint exists. The second map entry reports the account's own setting
                    // independently.
                    val biometricsAvailable = !RootUtil.isDeviceRooted() &&
                            fingerprint != null && fingerprint.isHardwareEnable && fingerprint.isRegisteredFingerprint
                    result.success(mapOf(
                        "biometricsAvailable" to biometricsAvailable,
                        "biometricsEnabledForAccount" to viewModel.accessManager.isUseFingerPrint(accountGuid)
                    ))
                }
                "checkPasscode" -> {
                    // lifecycleScope cancels this coroutine when the fragment's lifecycle is
                    // destroyed. checkPasscode is passed as a lambda for the view model to call.
                    lifecycleScope.launch { viewModel.checkPasscode({ checkPasscode() }, result) }
                }
                "logout" -> {
                    lifecycleScope.launch { viewModel.logout() }
                }
                "changePasscode" -> lifecycleScope.launch { changePasscode(result) }
                "biometricsChanged" -> lifecycleScope.launch { toggleFingerprint(result) }

                "openFaq" -> {
                    activity?.let { AppHelpers.openUrlWithChromeTab(it, "https://wallet.example/faq") }
                }
                "openRateApp" -> {
                    // If no app handles the market scheme, startActivity throws
                    // ActivityNotFoundException, which is shown as an error on the recycler view.
                    val uri = Uri.parse("market://details?id=com.elrabex.wallet")
                    val marketIntent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(marketIntent)
                    } catch (e: ActivityNotFoundException) {
                        showError(getString(R.string.common_market_error), R.id.recycler_view)
                    }
                }
                "openDevSettings" -> {
                    // activity!! throws if the fragment is detached when this call arrives.
                    val intent = Intent(activity!!, DevOptionsActivity::class.java)
                    startActivity(intent)
                }

                "startAuth" -> startAuth(call.arguments as String)
                "changeSeedPassword" -> lifecycleScope.launch { changePassword(result) }
            }
        }
    }
}
