package com.elrabex.wallet.v2.util.extensions

import android.content.Intent

/** Called with an activity's intent just before it is started; tests replace it to observe launches. */
var launchActivityCallback: (Intent) -> Unit = ActivityLaunchBlock
