package com.elrabex.wallet.v2.util

/** Positions of [android.widget.TextView.getCompoundDrawables], in its index order. */
enum class DrawablePosition {
    LEFT, TOP, RIGHT, BOTTOM
}
