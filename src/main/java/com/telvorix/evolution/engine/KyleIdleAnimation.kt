/*
 * Builds the idle loop as AnimationData.Looping around a chain of nine steps: eight depth changes
 * made by next, then a pause that uses the Null transformer. next pairs each Depth change with
 * Progress.COMPLETED through CompleteOnly and times it with TIMING.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.Progress

/**
 * This is the animation that will be played when Kyle is idle: a looping sequence of
 * sprite depth frames followed by a pause.
 */
internal class KyleIdleAnimation private constructor() {
    internal companion object {
        operator fun invoke(): AnimationData {
            // Each next(a, b) starts at the depth where the previous step ended, so the chain
            // never skips between depths. It ends at ORIGINAL, the same depth it starts from, so
            // each repeat of the loop joins the last one without a jump.
            return AnimationData.Looping(
                animation = AnimationData.Chain(
                    listOf(
                        next(ORIGINAL, IN),
                        next(IN, ORIGINAL),
                        next(ORIGINAL, OUT_1),
                        next(OUT_1, OUT_2),
                        next(OUT_2, OUT_1),
                        next(OUT_1, ORIGINAL),
                        next(ORIGINAL, IN),
                        next(IN, ORIGINAL),
                        AnimationData.Base(
                            AnimationUpdater.Time(END_PAUSE),
                            AnimationTransformer.Null,
                        ),
                    ),
                ),
            )
        }

        private fun next(start: Int, end: Int): AnimationData.Base {
            return AnimationData.Base(
                AnimationUpdater.Time(TIMING),
                AnimationTransformer.CompleteOnly(
                    AnimationTransformer.Depth(start, end),
                    Progress.COMPLETED,
                ),
            )
        }

        private const val ORIGINAL = 0
        private const val IN = 1
        private const val OUT_1 = 2
        private const val OUT_2 = 3
        /**
         * Step and pause lengths fed to AnimationUpdater.Time; one loop cycle totals 8 × 40 + 4000
         * = 4320.
         */
        private const val TIMING = 40L
        private const val END_PAUSE = 4000L
    }
}
