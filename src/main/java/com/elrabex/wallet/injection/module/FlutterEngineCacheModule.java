/*
 * Carries no state; its factory only checks the instance is non-null.
 */
package com.elrabex.wallet.injection.module;

public final class FlutterEngineCacheModule {}
