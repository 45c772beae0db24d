/*
 * Keeps an fcm_id string and a set of order subscription strings in SharedPreferences, running
 * every read and write on the IO dispatcher so callers can suspend instead of blocking. Both
 * writes use commit, which finishes the disk write before the coroutine resumes.
 */
package com.elrabex.wallet.data.storage

import android.annotation.SuppressLint
import android.content.SharedPreferences

import com.elrabex.wallet.domain.storage.FcmStorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FcmStorageImpl(private val preferences: SharedPreferences) : FcmStorage {

    private val KEY_FCM_ID = "fcm_id"
    private val KEY_ORDER_SUBSCRIPTIONS = "order_subscriptions"

    override suspend fun getFcmId(): String? = withContext(Dispatchers.IO) {
        preferences.getString(KEY_FCM_ID, null)
    }

    override suspend fun getOrdersSubscriptions(): Set<String> =
        withContext(Dispatchers.IO) {
            // The elvis fallback covers a null from the platform call, so callers always get a
            // set, empty if nothing was stored.
            preferences.getStringSet(KEY_ORDER_SUBSCRIPTIONS, emptySet()) ?: emptySet()
        }

    /**
     * Lint is suppressed because commit is chosen over apply on purpose, and the IO context keeps
     * that blocking write off the caller's thread. Its boolean result is dropped.
     */
    @SuppressLint("ApplySharedPref")
    override suspend fun saveFcmId(fcmId: String) {
        withContext(Dispatchers.IO) {
            preferences
                .edit()
                .putString(KEY_FCM_ID, fcmId)
                .commit()
        }
    }

    @SuppressLint("ApplySharedPref")
    override suspend fun setOrderSubscriptions(subscriptions: MutableSet<String>) {
        withContext(Dispatchers.IO) {
            preferences
                .edit()
                .putStringSet(KEY_ORDER_SUBSCRIPTIONS, subscriptions)
                .commit()
        }
    }
}
