/*
 * Adds a flame to the side nose cone motion. The flame fades out just before the spin and fades
 * back in just after it.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension

class InterplanetaryShipNoseConeSideFlameAnimation private constructor() {
    companion object {
        fun createAnimation(originDimension: Dimension, screenDimension: Dimension): AnimationData {
            val nose = InterplanetaryShipNoseConeSideAnimation.createAnimation(originDimension, screenDimension)
            val flameOn = AnimationData.Base(
                AnimationUpdater.Viewport(FLAME_ON_START, FLAME_ON_END),
                AnimationTransformer.Alpha(0f, 1f)
            )
            val flameOff = AnimationData.Base(
                AnimationUpdater.Viewport(FLAME_OFF_START, FLAME_OFF_END),
                AnimationTransformer.Alpha(1f, 0f)
            )
            // flameOff (about 3.466–3.481) comes before flameOn (about 3.581–3.596) in time, so
            // the chain lists them in that order.
            val flame = AnimationData.Chain(listOf(flameOff, flameOn))
            return AnimationData.Merge(listOf(nose, flame))
        }

        /**
         * Starts exactly at ROTATE_END, and FLAME_OFF_END equals ROTATE_START, so neither fade
         * overlaps the 0.1-long spin.
         */
        const val FLAME_ON_START = InterplanetaryShipNoseConeSideAnimation.ROTATE_CENTERPOINT + 0.0500f

        const val FLAME_ON_END = InterplanetaryShipNoseConeSideAnimation.ROTATE_CENTERPOINT + 0.0650f

        const val FLAME_OFF_START = InterplanetaryShipNoseConeSideAnimation.ROTATE_CENTERPOINT - 0.0650f

        const val FLAME_OFF_END = InterplanetaryShipNoseConeSideAnimation.ROTATE_CENTERPOINT - 0.0500f

    }
}
