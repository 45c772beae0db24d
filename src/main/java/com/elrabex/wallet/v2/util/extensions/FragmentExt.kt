/*
 * Fragment and view helpers. The activity-result requests attach a
 * StartActivityForResultHelperFragment as a child for one request and then remove it. The file
 * also has a color lookup, a reader for a TextView's left compound drawable, a click listener that
 * drops rapid repeats, and an error Snackbar.
 */
package com.elrabex.wallet.v2.util.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow

import com.google.android.material.snackbar.Snackbar
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.util.DrawablePosition
import com.elrabex.wallet.v2.util.StartActivityForResultHelperFragment

// Starts the request from a temporary child fragment that is removed once the result arrives.
suspend inline fun Fragment.awaitActivityResult(intent: Intent): Bundle {
  val fragment = StartActivityForResultHelperFragment()
  childFragmentManager.commitNow {
    add(fragment, null)
  }
  val resultBundle = fragment.awaitActivityResult(intent)
  childFragmentManager.commitNow {
    remove(fragment)
  }
  return resultBundle
}

suspend fun Fragment.awaitActivityResult(
  activityClass: Class<out Activity>,
  configureIntent: Intent.() -> Unit = {}
): Bundle {
  val fragment = StartActivityForResultHelperFragment()
  // commitNow attaches the helper synchronously, so requireContext below has a context to return.
  // A deferred commit would leave the fragment unattached, and requireContext would throw.
  childFragmentManager.commitNow {
    add(fragment, null)
  }
  val intent = Intent(fragment.requireContext(), activityClass).also {
    configureIntent(it)
  }
  val resultBundle = fragment.awaitActivityResult(intent)
  childFragmentManager.commitNow {
    remove(fragment)
  }
  return resultBundle
}

fun Fragment.findColor(@ColorRes color: Int) = requireContext().findColor(color)

fun TextView.getDrawableLeft() = compoundDrawables[DrawablePosition.LEFT.ordinal]

fun View.safeThrottledClick(
  intervalMs: Long = 500L,
  listener: (View) -> Unit
) {
  // The timestamp is captured once per call, so each view's listener keeps its own. Starting from
  // 0 lets the first click through.
  var throttleLastClickTime = 0L
  setOnClickListener {
    val currentClickTime = SystemClock.uptimeMillis()
    // With the 500 ms default, a click at 1000 passes. A click at 1400 is dropped, since 500 < 400
    // is false. A click at 1501 passes. Clicks exactly 500 apart are dropped too.
    if (intervalMs < currentClickTime - throttleLastClickTime) {
      throttleLastClickTime = currentClickTime
      listener(it)
    }
  }
}

@SuppressLint("ResourceType")
fun Fragment.showError(msg: String, viewId: Int? = null) {
  val color = R.color.error400
  // Does nothing when the fragment has no view. Otherwise it anchors to the view with the given
  // id, or to the root view when no id is given or the id is not found.
  view?.run {
    val layout = if (viewId == null) this else findViewById<View>(viewId) ?: this
    Snackbar.make(layout, msg, Snackbar.LENGTH_LONG).apply {
      withColor(color)
      withMultiline()
    }.show()
  }
}
