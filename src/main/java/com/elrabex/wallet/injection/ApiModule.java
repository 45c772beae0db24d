/*
 * Declares no members; the transaction list store factory takes an instance but does not read it.
 */
package com.elrabex.wallet.injection;

public final class ApiModule {

}
