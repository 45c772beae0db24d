/*
 * Single-method callback through which a NetworkException is handed to onError.
 */
package com.elrabex.sdk.net;

public interface OnErrorListener {

    void onError(NetworkException error);

}
