/*
 * Builds a pulse like the first star layer, but slower and deeper. Opacity rises from 25 percent
 * to full over 800 ms, falls back, and repeats until the caller cancels it after starting it.
 */
package com.telvorix.evolution.android.activity.fragment

import android.animation.ObjectAnimator
import android.view.View

class MergeDialogStars2Animation private constructor() {
  companion object {
    private const val START_ALPHA = 0.25f
    private const val END_ALPHA = 1.0f
    private const val DURATION = 800L
    fun animateStars2(item: View): ObjectAnimator? {
      val alphaObject = ObjectAnimator.ofFloat(item, "alpha", START_ALPHA, END_ALPHA)
      alphaObject.duration = DURATION
      alphaObject.repeatCount = ObjectAnimator.INFINITE
      alphaObject.repeatMode = ObjectAnimator.REVERSE
      return alphaObject
    }
  }
}
