/*
 * Swings a view's rotation to 60 degrees over three seconds and back again. This repeats until the
 * caller cancels the returned animator, which the caller must also start.
 */
package com.telvorix.evolution.android.activity.fragment

import android.animation.ObjectAnimator
import android.view.View

class MergeDialogSunRaysAnimation private constructor() {
  companion object {
    private const val END_ANGLE = 60f
    private const val DURATION = 3000L
    fun animateSunRays(item: View): ObjectAnimator? {
      // With only one value given, the start angle is the view's current rotation, so a view
      // already at 60 degrees will not move.
      val oa = ObjectAnimator.ofFloat(item, "rotation", END_ANGLE)
      oa.duration = DURATION
      oa.repeatCount = ObjectAnimator.INFINITE
      oa.repeatMode = ObjectAnimator.REVERSE
      return oa
    }
  }
}
