/*
 * Empty module type with no fields, methods or state of its own.
 */
package com.elrabex.wallet.injection.module;

public final class PrefsModule {}
