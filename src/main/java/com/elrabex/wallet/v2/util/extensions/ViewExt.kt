package com.elrabex.wallet.v2.util.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.runBlocking

/**
 * Emits only on later edits. The text at subscription time is not sent.
 */
fun TextView.textChanges(): Flow<String?> = callbackFlow<String?> {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                // When the buffer is full, a blocking send on the calling thread waits for space,
                // so no change is lost.
                val result = trySend(text)
                if (result.isFailure) {
                    runBlocking {
                        send(text)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        addTextChangedListener(listener)
        // The listener is removed when the collector cancels or the channel closes.
        awaitClose { removeTextChangedListener(listener) }
    }
