/*
 * Describes a sprite animation that fades in from fully transparent to fully opaque.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension

/**
 * Targets the sprite subject rather than the whole object.
 */
class BestMergeCreatureImageAnimationType : AnimationType(AnimationSubject.AnimateSprite) {
    override fun createAnimation(
        endDimOfObject: Dimension,
        spriteDim: Dimension,
        screenDimension: Dimension
    ): AnimationData {
        // None of the three dimensions is used, so every call yields the same 500-unit alpha fade
        // from 0 to 1.
        return AnimationData.Base(
            updater = AnimationUpdater.Time(500L),
            transformer = AnimationTransformer.Alpha(0f, 1f)
        )
    }
}
