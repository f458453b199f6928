/*
 * Moves a store item view from its parent into a dialog's overlay and plays two animation stages
 * on it. The first stage fades the item out while scaling it from 1x to 4x. When that stage ends,
 * a listener puts the view back at its original slot. The second stage then fades it in while it
 * grows from scale 0 to 1 with an overshoot.
 */
package com.telvorix.evolution.android.activity.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator

class StoreItemAnimation private constructor() {

    companion object {

        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 4f

        private const val FADE_IN_DURATION = 400L
        private const val GROW_ANIMATION_DURATION = 750L

        fun animateStoreItem(item: View, dialogView: View) {
            // If the item has no ViewGroup parent, there is no slot to restore, so nothing is
            // animated. The index is read before the overlay takes the view, because adding a view
            // to an overlay removes it from its parent.
            val group = item.parent as? ViewGroup ?: return
            val index = group.indexOfChild(item)

            // dialogView must be a ViewGroup; any other view makes this cast throw.
            val overlay = (dialogView as ViewGroup).overlay

            overlay.add(item)

            val animatorX = ValueAnimator.ofFloat(MIN_SCALE, MAX_SCALE).apply {
                addUpdateListener {
                    item.scaleX = it.animatedValue as Float
                    item.scaleY = it.animatedValue as Float
                }
                interpolator = AccelerateDecelerateInterpolator()
            }

            val growValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener {
                    item.scaleX = it.animatedValue as Float
                    item.scaleY = it.animatedValue as Float
                }
                interpolator = OvershootInterpolator()
                duration = GROW_ANIMATION_DURATION
            }

            val fadeOutValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener {
                    item.alpha = it.animatedValue as Float
                }
            }

            val fadeInValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener {
                    item.alpha = it.animatedValue as Float
                }
                duration = FADE_IN_DURATION
            }

            val setCenter = AnimatorSet()

            setCenter.play(fadeOutValueAnimator).with(animatorX)
            // A duration set on the AnimatorSet overrides its children's durations, so the
            // fade-out and the 1x-to-4x scale each take 750 ms.
            setCenter.duration = GROW_ANIMATION_DURATION

            val setEdges = AnimatorSet()
            // This set has no duration of its own, so the fade-in keeps 400 ms and the grow keeps
            // 750 ms.
            setEdges.play(fadeInValueAnimator).with(growValueAnimator)

            val setFinal = AnimatorSet()
            // The edge stage starts only after the center stage ends, which is after the listener
            // below has restored the view.
            setFinal.play(setCenter).before(setEdges)

            setCenter.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    // Move the item back from the overlay to its original parent
                    overlay.remove(item)
                    // Re-added only if leaving the overlay left it detached; addView puts it back at
                    // its original index.
                    if (item.parent == null) {
                        group.addView(item, index)
                    }
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationStart(animation: Animator) = Unit

            })

            setFinal.start()
        }
    }
}
