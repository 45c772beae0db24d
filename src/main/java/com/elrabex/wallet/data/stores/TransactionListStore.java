/*
 * Typed list holder for Transaction objects, adding nothing beyond the inherited list.
 */
package com.elrabex.wallet.data.stores;

import com.elrabex.wallet.payload.Transaction;

public final class TransactionListStore extends ListStore<Transaction> {
}
