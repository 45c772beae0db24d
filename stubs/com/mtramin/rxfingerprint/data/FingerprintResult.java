// Stand-in for RxFingerprint's data.FingerprintResult (not served by any registry).
package com.mtramin.rxfingerprint.data;

public enum FingerprintResult {
    /** A finger matched; the operation's value is present. */
    AUTHENTICATED,
    /** A finger did not match; authentication goes on. */
    FAILED,
    /** The sensor has a hint for the user (in the message); authentication goes on. */
    HELP
}
