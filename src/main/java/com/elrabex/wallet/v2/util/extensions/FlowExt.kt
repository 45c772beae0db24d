/*
 * Helpers that collect a Flow: one launches a collecting coroutine in the scope, and the other
 * suspends while posting each value into LiveData.
 */
package com.elrabex.wallet.v2.util.extensions

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun <T> CoroutineScope.subscribe(
  flow: Flow<T>,
  action: suspend (T) -> Unit
) {
  launch {
    flow.collect(action)
  }
}

suspend fun <T : Any> Flow<T?>.toLiveData(liveData: MutableLiveData<T>) {
  collect { liveData.postValue(it) }
}
