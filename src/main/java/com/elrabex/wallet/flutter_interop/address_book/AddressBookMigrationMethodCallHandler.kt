/*
 * Answers Flutter's request for address book entries. It reads them from storage in a coroutine
 * and replies on the main dispatcher with a list of maps holding each address and name.
 */
package com.elrabex.wallet.flutter_interop.address_book

import com.elrabex.wallet.domain.storage.userData.AddressBookUserStorage
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressBookMigrationMethodCallHandler(
    private val scope: CoroutineScope,
    private val addressBookUserStorage: AddressBookUserStorage
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getAddressBookItems" -> {
                scope.launch {
                    // Each stored user becomes a map with keys address and name; an empty store
                    // yields an empty list.
                    val addressBookUsers = addressBookUserStorage.getAddressBookUsers().map { item ->
                        mapOf("address" to item.address, "name" to item.name)
                    }
                    // result.success is called from the main dispatcher, whatever dispatcher scope
                    // runs on.
                    withContext(Dispatchers.Main) {
                        result.success(addressBookUsers)
                    }
                }
            }
        }
    }
}
