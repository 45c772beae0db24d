/*
 * Holds no state; the ConfigApi factory only checks it is non-null.
 */
package com.elrabex.wallet.injection.module;

public final class ApiModule {}
