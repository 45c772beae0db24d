/*
 * Pairs an asset id with a price and a percent value.
 */
package com.elrabex.wallet.domain.entity

import java.math.BigDecimal

data class PriceData(val assetId: String, val price: BigDecimal, val percent: BigDecimal)
