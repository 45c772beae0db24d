/*
 * Checked exception carrying a title and a message for an authentication failure.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter;

public final class AuthenticationException extends Exception {
    public final String title;
    public final String message;

    public AuthenticationException(String title, String message) {
        this.title = title;
        this.message = message;

    }

    @Override
    public String getMessage() {
        // Returns the field because the superclass was given no message; getLocalizedMessage and
        // toString therefore show it too.
        return this.message;
    }
}
