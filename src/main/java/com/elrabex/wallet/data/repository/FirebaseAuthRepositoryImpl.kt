/*
 * Delegates passcode operations to the auth service, adding the fixed platform value "android" to
 * each call and returning the service's Observable as it is.
 */
package com.elrabex.wallet.data.repository

import com.elrabex.wallet.data.api.FirebaseAuthService
import com.elrabex.wallet.domain.repository.FirebaseAuthRepository
import io.reactivex.Observable

class FirebaseAuthRepositoryImpl(
        private val firebaseAuthService: FirebaseAuthService) : FirebaseAuthRepository {

    override fun retrievePasswordEncryptionKey(id: String, passcode: String): Observable<String> {
        return firebaseAuthService.pass(id, passcode, "android")
    }

    override fun revokePasscode(id: String): Observable<String> {
        return firebaseAuthService.revoke(id, "android")
    }

    /**
     * Registering sends the secret along with the id and passcode, while
     * retrievePasswordEncryptionKey sends only the id and passcode.
     */
    override fun saveNewPasscode(id: String, passcode: String, secret: String): Observable<String> {
        return firebaseAuthService.register(id, passcode, secret, "android")
    }
}
