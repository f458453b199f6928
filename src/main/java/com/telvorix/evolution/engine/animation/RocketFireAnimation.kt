/*
 * Builds a rocket animation that plays the body animation from RocketBodyAnimation alongside an
 * endless flame pulse. The pulse grows the origin size by FLAME_SIZE_MULTI and shrinks it back,
 * and each half is driven by a time updater. A Merge holds the looping pulse and the body
 * animation side by side.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.collections.listOf
import kotlin.random.Random

class RocketFireAnimation private constructor() {
    companion object {
        /**
         * FLAME_ANIMATION_TIME is each 150 ms half of the flame's pulse, and FLAME_SIZE_MULTI is
         * the flame's peak scale.
         */
        const val FLAME_ANIMATION_TIME = 150L
        const val FLAME_SIZE_MULTI = 1.2
        fun createAnimation(
            random: Random,
            originDimension: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            val rocketBodyAnimation =
                RocketBodyAnimation.createAnimation(random, originDimension, screenDimension)

            // mutableCopy leaves originDimension unchanged, so it can still be the start of expand
            // and the end of shrink. toInt drops any fraction, so a 101-pixel width peaks at 121,
            // not 121.2.
            val rocketFireExpanse = originDimension.mutableCopy()
            rocketFireExpanse.set(
                width = (rocketFireExpanse.width * FLAME_SIZE_MULTI).toInt(),
                height = (rocketFireExpanse.height * FLAME_SIZE_MULTI).toInt()
            )

            // expand and shrink mirror each other. Each pass of the loop therefore ends at the
            // size it began with, and the next pass starts without a jump.
            val expand = AnimationTransformer.StabilizedSize(
                start = originDimension,
                end = rocketFireExpanse
            )

            val shrink = AnimationTransformer.StabilizedSize(
                start = rocketFireExpanse,
                end = originDimension
            )

            // Growing and then shrinking take 150 ms each, and the loop repeats the pair. The
            // body animation from RocketBodyAnimation runs alongside through the outer Merge.
            val rocketFireAnimation = AnimationData.Looping(
                AnimationData.Chain(
                    listOf(
                        AnimationData.Base(
                            updater = AnimationUpdater.Time(FLAME_ANIMATION_TIME),
                            transformer = expand
                        ),
                        AnimationData.Base(
                            updater = AnimationUpdater.Time(FLAME_ANIMATION_TIME),
                            transformer = shrink
                        )
                    )
                )
            )

            return AnimationData.Merge(listOf(rocketFireAnimation, rocketBodyAnimation))
        }
    }
}
