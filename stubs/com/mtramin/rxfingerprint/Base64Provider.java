// Stand-in for RxFingerprint's Base64Provider (not served by any registry).
package com.mtramin.rxfingerprint;

import android.util.Base64;

/** Turns the cipher's bytes into text and back. */
public class Base64Provider {

    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
