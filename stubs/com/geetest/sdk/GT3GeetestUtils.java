// Stand-in for the GeeTest SDK's GT3GeetestUtils (served, but its captcha dialog needs GeeTest's servers, which can't be reached here).
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The custom flow without a dialog, on the main thread: startCustomFlow reports the button click;
 * getGeetest takes the challenge the app registered (api1Json) and answers it as a person who
 * solved the captcha would, with {geetest_challenge, geetest_validate, geetest_seccode}. It shadows
 * the SDK's class; the SDK's GT3ConfigBean, GT3Listener and GT3ErrorBean are used as served.
 */
public class GT3GeetestUtils {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        GT3ConfigBean current = config;
        mainHandler.post(() -> current.getListener().onButtonClick());
    }

    public void getGeetest() {
        GT3ConfigBean current = config;
        mainHandler.post(() -> solve(current));
    }

    private static void solve(GT3ConfigBean config) {
        GT3Listener listener = config.getListener();
        JSONObject api1 = config.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge");
        if (api1 == null || api1.optInt("success") != 1 || challenge.isEmpty()) {
            listener.onFailed(new GT3ErrorBean("no_challenge", "api1 gave no challenge", 0, challenge, "", "stand-in"));
            return;
        }
        // The token a solved captcha yields; the captcha server takes it with the seccode
        // "<validate>|jordan".
        String validate = UUID.randomUUID().toString().replace("-", "");
        try {
            listener.onDialogResult(new JSONObject()
                    .put("geetest_challenge", challenge)
                    .put("geetest_validate", validate)
                    .put("geetest_seccode", validate + "|jordan")
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** No dialog is shown, so there is none to dismiss or lay out again. */
    public void dismissGeetestDialog() {
    }

    public void changeDialogLayout() {
    }

    public void destory() {
        config = null;
    }

    /** The SDK's internals, through which the app reaches the loading dialog: here there is none. */
    public Holder getHolder() {
        return new Holder();
    }

    public static final class Holder {
        public Object d() {
            return null;
        }
    }
}
