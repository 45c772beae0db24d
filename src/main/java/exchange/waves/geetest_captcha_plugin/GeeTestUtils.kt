/*
 * Wraps the SDK's captcha helper, which is bound to one Activity, and uses reflection to expose
 * the dialog the SDK shows while loading. The plugin builds one of these for each attached
 * Activity and destroys its helper when the Activity detaches.
 */
package exchange.waves.geetest_captcha_plugin

import android.app.Activity
import android.app.Dialog
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.d as GeeTestDialog
import com.geetest.sdk.g as GeeTestDialogController

class GeeTestUtils(activity: Activity) {

    val gt3Utils: GT3GeetestUtils = GT3GeetestUtils(activity)

    // Reads the SDK's private "d" fields to reach its loading dialog; null if the layout differs.
    val loadingDialog: Dialog? get() {
        try {
            // Both lookups read a field named "d" on the runtime class. A missing field, a blocked
            // access or a failed cast all land in the catch below.
            val controllerField = gt3Utils.holder.d().javaClass.getDeclaredField("d").apply { isAccessible = true }
            val controller = controllerField.get(gt3Utils.holder.d()) as GeeTestDialogController
            val dialogField = controller.javaClass.getDeclaredField("d").apply { isAccessible = true }
            return dialogField.get(controller) as GeeTestDialog
        } catch (e: Exception) {
            return null
        }
    }
}
