package app.ui.home.methodchannel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.elrabex.sdk.utils.RootUtil
import com.elrabex.wallet.R
import com.elrabex.wallet.base.BaseActivity_MembersInjector
import com.elrabex.wallet.v2.ui.home.profile.settings.DevOptionsActivity
import com.elrabex.wallet.v2.ui.home.wallet.HomeFragment
import com.elrabex.wallet.v2.util.extensions.showError
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint
import com.wei.android.lib.fingerprintidentify.impl.AndroidFingerprint
import com.wei.android.lib.fingerprintidentify.impl.MeiZuFingerprint
import com.wei.android.lib.fingerprintidentify.impl.SamsungFingerprint
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Handles the home settings calls from Flutter on behalf of the fragment.
 */
class HomeSettingsMethodHandler(
    private val fragment: HomeFragment
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        with(fragment) {
            when (call.method) {
                "checkBiometricStatus" -> {
                    // The argument must be the account GUID as a String; anything else throws
                    // IllegalArgumentException.
                    val accountGuid = requireNotNull(call.arguments as? String)
                    val context = requireContext()
                    // Try each fingerprint implementation in turn and keep the first usable one
                    var candidate: BaseFingerprint = AndroidFingerprint(context, null, false)
                    // A candidate is kept only when both its g and h flags are true. The order of
                    // fallback is Android, then Samsung, then MeiZu.
                    if (!(candidate.g && candidate.h)) {
                        candidate = SamsungFingerprint(context, null)
                        if (!(candidate.g && candidate.h)) {
                            candidate = MeiZuFingerprint(context, null)
                        }
                    }
                    val fingerprint: BaseFingerprint? = if (candidate.g && candidate.h) candidate else null
                    // A rooted device always reports biometrics as unavailable, even when a usable
                    // fingerprint implementation exists.
                    val biometricsAvailable = !RootUtil.isDeviceRooted() &&
                            fingerprint != null && fingerprint.g && fingerprint.h
                    result.success(mapOf(
                        "biometricsAvailable" to biometricsAvailable,
                        "biometricsEnabledForAccount" to viewModel.accessManager.isUseFingerPrint(accountGuid)
                    ))
                }
                "checkPasscode" -> {
                    viewModel.checkPasscode({ checkPasscode() }, result)
                }
                "logout" -> {
                    viewModel.logout()
                }
                "changePasscode" -> changePasscode(result)
                "biometricsChanged" -> toggleFingerprint(result)

                "openFaq" -> {
                    activity?.let { BaseActivity_MembersInjector.openUrlWithChromeTab(it, "https://wallet.example/faq") }
                }
                "openRateApp" -> {
                    val uri = Uri.parse("market://details?id=com.elrabex.wallet")
                    val marketIntent = Intent(Intent.ACTION_VIEW, uri)
                    // Throws ActivityNotFoundException when no installed app handles market: URIs.
                    // That case shows an error instead.
                    try {
                        startActivity(marketIntent)
                    } catch (e: ActivityNotFoundException) {
                        showError(getString(R.string.common_market_error), R.id.recycler_view)
                    }
                }
                "openDevSettings" -> {
                    // Throws if the fragment is not attached to an activity.
                    val intent = Intent(activity!!, DevOptionsActivity::class.java)
                    startActivity(intent)
                }

                "startAuth" -> startAuth(call.arguments as String)
                "changeSeedPassword" -> changePassword(result)
            }
        }
    }
}
