/*
 * Holds no state; the Room factories only null-check their instance.
 */
package com.elrabex.wallet.injection.module;

public final class RoomModule {}
