/*
 * An Intent-taking function object whose invoke does nothing with the Intent.
 */
package com.elrabex.wallet.v2.util.extensions

import android.content.Intent

object FragmentLaunchBlock : (Intent) -> Unit {
    override fun invoke(p1: Intent) {}

}
