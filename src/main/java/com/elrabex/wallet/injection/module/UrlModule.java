/*
 * Holds no state; the URL factories only null-check their instance.
 */
package com.elrabex.wallet.injection.module;

public final class UrlModule {}
