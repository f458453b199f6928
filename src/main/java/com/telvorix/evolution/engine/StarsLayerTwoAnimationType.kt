/*
 * Builds the sprite alpha animation for this stars layer. It fades from 0.25 up to 1.00 over
 * duration 800, then back down to 0.25 over another 800. The two fades are chained in that order
 * and the chain is wrapped in AnimationData.Looping. The three dimension arguments are never read,
 * so the result does not depend on them.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension

class StarsLayerTwoAnimationType : AnimationType(subject = AnimationSubject.AnimateSprite) {
    override fun createAnimation(
        endDimOfObject: Dimension,
        spriteDim: Dimension,
        screenDimension: Dimension
    ): AnimationData {

        val fadeUpAnim = AnimationData.Base(
            updater = AnimationUpdater.Time(
                duration = 800
            ),
            transformer = AnimationTransformer.Alpha(
                startAlpha = 0.25f,
                endAlpha = 1.00f
            )
        )

        val fadeDownAnim = AnimationData.Base(
            updater = AnimationUpdater.Time(
                duration = 800
            ),
            transformer = AnimationTransformer.Alpha(
                startAlpha = 1.00f,
                endAlpha = 0.25f,
            )
        )

        // The fade-down ends at 0.25, the alpha the fade-up starts from, so the chain's last and
        // first alpha values match.
        return AnimationData.Looping(
            animation = AnimationData.Chain(
                listOf(fadeUpAnim, fadeDownAnim)
            )
        )
    }

    companion object {
        private const val END_ALPHA = 0.25f
    }

}
