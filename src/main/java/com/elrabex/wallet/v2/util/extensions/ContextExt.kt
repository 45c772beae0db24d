/*
 * Resolves a colour resource id to its colour int through ContextCompat.
 */
package com.elrabex.wallet.v2.util.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.findColor(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)
