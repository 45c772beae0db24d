/*
 * When the Firebase instance-ID request succeeds, stores the token in the app's fcmTokenHolder and
 * then sends it to Intercom.
 */
package app.push

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult
import com.elrabex.wallet.App
import io.intercom.android.sdk.push.IntercomPushClient

class FcmTokenListener(private val app: App) : OnSuccessListener<InstanceIdResult> {

    override fun onSuccess(result: InstanceIdResult) {
        val token = result.token
        app.fcmTokenHolder._fcmToken.value = token
        IntercomPushClient().sendTokenToIntercom(app, token)
    }
}
