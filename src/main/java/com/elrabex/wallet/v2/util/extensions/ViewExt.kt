/*
 * Turns a TextView's edits into a cold Flow of its text after each change. Each collection
 * registers its own TextWatcher, and ending collection removes that watcher through awaitClose.
 */
package com.elrabex.wallet.v2.util.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

fun TextView.textChanges(): Flow<String?> = callbackFlow<String?> {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The buffer is unlimited, so no change is lost; an edit after the channel has
                // closed is dropped.
                trySend(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        addTextChangedListener(listener)
        // awaitClose keeps the producer suspended until collection ends. Without it, callbackFlow
        // throws an IllegalStateException as soon as the block returns.
        awaitClose { removeTextChangedListener(listener) }
    }.buffer(Channel.UNLIMITED)
