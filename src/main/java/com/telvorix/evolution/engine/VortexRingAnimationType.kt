/*
 * Builds the sprite animation for a vortex ring: three parts merged and sharing one DURATION of
 * 3,000 ms, which shift colour from the inner to the outer ring HSV, fade alpha from 1 to 0, and
 * grow a box centred on the sprite up to half the screen width.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.HSV
import kotlin.math.roundToInt

class VortexRingAnimationType private constructor() : AnimationType(AnimationSubject.AnimateSprite) {
    override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
        // Example: a screen 1080 wide gives 1080 * 0.5 = 540, so the ring ends as a 540 x 540 box.
        val endWidth = (screenDimension.width * VORTEX_SIZE).roundToInt()
        // The start box is a default BaseDimension moved onto the sprite's centre; the end box is
        // then centred on that start box so the growth stays centred.
        val centeredInSourceDimension = BaseDimension().apply { centerOn(spriteDim) }
        val subject = BaseDimension.invoke(0, 0, endWidth, endWidth).apply {
            centerOn(centeredInSourceDimension)
        }
        return AnimationData.Merge(
            listOf(
                AnimationData.Base(AnimationUpdater.Time(DURATION), AnimationTransformer.Color(HSV.VORTEX_RING_INNER, HSV.VORTEX_RING_OUTER)),
                AnimationData.Base(AnimationUpdater.Time(DURATION), AnimationTransformer.Alpha(1f, 0f)),
                AnimationData.Base(AnimationUpdater.Time(DURATION), AnimationTransformer.Linear(centeredInSourceDimension, subject))
            )
        )
    }

    companion object {
        operator fun invoke(): VortexRingAnimationType = singleton

        private val singleton = VortexRingAnimationType()
        private const val VORTEX_SIZE = 0.5

        /**
         * Public so VortexRingMoveAnimationType runs its rotation over the same span as this
         * animation.
         */
        const val DURATION = 3_000L
    }
}
