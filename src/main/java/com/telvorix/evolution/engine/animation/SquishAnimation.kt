package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.roundToInt

class SquishAnimation private constructor() {
    companion object {
        private const val SQUISH_TIME = 75L
        private const val STRETCH_TIME = 100L
        private const val SETTLE_TIME = 100L
        private const val SQUISH_WIDTH = 1.1f
        private const val SQUISH_HEIGHT = 0.9f
        private const val STRETCH_WIDTH = 0.95f
        private const val STRETCH_HEIGHT = 1.05f

        /**
         * Scales the dimension around its bottom centre, so the sprite keeps standing on the same
         * line. For 100x100 at 0,0 with width 1.1 and height 0.9 this gives left -5, top 10,
         * 110x90.
         */
        private fun scaleFromBottom(dimension: Dimension, widthScale: Float, heightScale: Float): MutableDimension {
            val width = (dimension.width * widthScale).roundToInt()
            val height = (dimension.height * heightScale).roundToInt()
            return dimension.mutableCopy().apply {
                set(
                    left = dimension.left - (width - dimension.width) / 2,
                    top = dimension.top + dimension.height - height,
                    width = width,
                    height = height
                )
            }
        }

        /**
         * The pressed shape: wider and flatter than the dimension passed in.
         */
        fun squishDimension(dimension: Dimension): MutableDimension =
            scaleFromBottom(dimension, SQUISH_WIDTH, SQUISH_HEIGHT)

        /**
         * Squishes the sprite, stretches it up and settles it on the object's own size at the
         * sprite origin. The sprite may start squished, as after a press.
         */
        fun createAnimation(endDimension: Dimension, spriteDim: Dimension): AnimationData {
            val normal = endDimension.mutableCopy().apply { set(0, 0) }
            val squished = squishDimension(normal)
            val stretched = scaleFromBottom(normal, STRETCH_WIDTH, STRETCH_HEIGHT)
            return AnimationData.Chain(
                listOf(
                    AnimationData.Base(
                        AnimationUpdater.Time(SQUISH_TIME),
                        AnimationTransformer.Linear(spriteDim, squished)
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(STRETCH_TIME),
                        AnimationTransformer.Linear(squished, stretched)
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(SETTLE_TIME),
                        AnimationTransformer.Linear(stretched, normal)
                    )
                )
            )
        }
    }
}
