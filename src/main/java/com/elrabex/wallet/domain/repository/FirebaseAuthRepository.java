/*
 * Declares three passcode operations keyed by wallet guid, each returning an RxJava Observable of
 * String: saving a passcode with a secret, revoking it, and retrieving an encryption key.
 */
package com.elrabex.wallet.domain.repository;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface FirebaseAuthRepository {
    Observable<String> saveNewPasscode(@NotNull String guid,
                                       @NotNull String passcode,
                                       @NotNull String secret);

    Observable<String> revokePasscode(@NotNull String guid);

    Observable<String> retrievePasswordEncryptionKey(@NotNull String guid,
                                                     @NotNull String passcode);
}
