/*
 * Rounds the decimal half-even to the given scale and returns its unscaled digits as a long.
 */
package com.elrabex.sdk.utils

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.unscaledLong(scale: Int): Long =
        setScale(scale, RoundingMode.HALF_EVEN).unscaledValue().toLong()
