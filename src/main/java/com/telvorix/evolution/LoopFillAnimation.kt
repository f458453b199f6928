/*
 * Builds a looping fill animation, used here for the active power bolt. Each cycle sets full
 * opacity, fills depth from 0 to the object's height, fades to transparent and then waits, and the
 * whole loop runs merged with EraColorAnimation.
 */
package com.telvorix.evolution

import com.telvorix.evolution.engine.EraColorAnimation
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension

class LoopFillAnimation private constructor() {
    companion object {
        fun createAnimation(
            endDimOfObject: Dimension,
            fillDuration: Long,
            fadeDuration: Long,
            waitDuration: Long
        ): AnimationData {
            // Holds alpha at 1 for one time unit, so each repeat starts opaque again after the
            // previous cycle faded to 0.
            val introAnim: AnimationData = AnimationData.Base(
                updater = AnimationUpdater.Time(1L),
                transformer = AnimationTransformer.Alpha(startAlpha = 1f, endAlpha = 1f)
            )

            //Fills the box to the appropriate height
            val fill: AnimationData = AnimationData.Base(
                updater = AnimationUpdater.Time(fillDuration),
                transformer = AnimationTransformer.Depth(startDepth = 0, endDepth = endDimOfObject.height)
            )

            //Fades out the box
            val fadeOut: AnimationData = AnimationData.Base(
                updater = AnimationUpdater.Time(fadeDuration),
                transformer = AnimationTransformer.Alpha(startAlpha = 1f, endAlpha = 0f)
            )

            val waitAnim = AnimationData.Base(
                updater = AnimationUpdater.Time(waitDuration),
                transformer = AnimationTransformer.Null
            )
            // Steps run in list order; with the power bolt's durations of 300, 500 and 300, one
            // cycle lasts 1 + 300 + 500 + 300 = 1101.
            val chain = AnimationData.Chain(listOf(introAnim, fill, fadeOut, waitAnim))
            val loop = AnimationData.Looping(chain)
            return AnimationData.Merge(listOf(EraColorAnimation.createAnimation(), loop))
        }
    }
}
