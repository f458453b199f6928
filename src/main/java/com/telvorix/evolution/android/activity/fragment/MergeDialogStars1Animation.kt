/*
 * Builds an endless fade pulse for a view. Opacity rises from 35 percent to full over 600 ms and
 * then falls back. The caller must start the returned animator and cancel it to stop the pulse.
 */
package com.telvorix.evolution.android.activity.fragment

import android.animation.ObjectAnimator
import android.view.View

class MergeDialogStars1Animation private constructor() {
  companion object {
    private const val START_ALPHA = 0.35f
    private const val END_ALPHA = 1.0f
    private const val DURATION = 600L
    fun animateStars1(item: View): ObjectAnimator? {
      val toAlpha = ObjectAnimator.ofFloat(item, "alpha", START_ALPHA, END_ALPHA)
      toAlpha.duration = DURATION
      toAlpha.repeatCount = ObjectAnimator.INFINITE
      toAlpha.repeatMode = ObjectAnimator.REVERSE
      return toAlpha
    }
  }
}
