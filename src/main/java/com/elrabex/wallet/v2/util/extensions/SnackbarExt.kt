package com.elrabex.wallet.v2.util.extensions

import android.widget.TextView
import androidx.annotation.ColorRes
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

/** Sets the background to the colour resource. */
fun Snackbar.withColor(@ColorRes color: Int): Snackbar = apply {
    view.setBackgroundColor(view.context.findColor(color))
}

/** Lets the message take several lines. */
fun Snackbar.withMultiline(): Snackbar = apply {
    view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = MULTILINE_MAX_LINES
}

private const val MULTILINE_MAX_LINES = 5
