/*
 * Supplies a removal fade that takes alpha from 1 to 0 under a Time updater of 500.
 */
package com.telvorix.evolution.engine.animation

class CrystalAnimation private constructor() {
    companion object {
        private const val FADE_TIME = 500L

        fun remove(): AnimationData = AnimationData.Base(
            updater = AnimationUpdater.Time(FADE_TIME),
            transformer = AnimationTransformer.Alpha(1f, 0f)
        )
    }
}
