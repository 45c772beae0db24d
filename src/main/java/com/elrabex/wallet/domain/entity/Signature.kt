/*
 * Wraps a single text value, which defaults to an empty string.
 */
package com.elrabex.wallet.domain.entity

data class Signature constructor(val text: String = "")
