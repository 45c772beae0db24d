/*
 * Pairs a Language with a checked flag that can change later.
 */
package com.elrabex.wallet.v2.data.model.local

class LanguageItem(val language: Language, var checked: Boolean)
