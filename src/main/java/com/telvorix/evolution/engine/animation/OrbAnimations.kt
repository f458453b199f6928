/*
 * Builds three orb animations (glow, rainbow and star). Each is a Chain whose first element is an
 * intro segment of GROW_DURATION and whose second is a Looping Chain of six timed segments.
 * Private helpers scale a Dimension into size steps and wrap alpha and size transformers into
 * timed AnimationData.Base segments. The public factories choose the step sizes and alpha levels.
 * Every loop rises through three segments of 1200, 1200 and 1450 and falls back through three of
 * 500, ending on the size and alpha it began with.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class OrbAnimations private constructor() {

    companion object {

        /**
         * Each glow size pairs with the alpha of the same number: the loop reaches SIZE_GLOW_ONE
         * at ALPHA_GLOW_ONE, SIZE_GLOW_TWO at ALPHA_GLOW_TWO, and so on. SIZE_GLOW_FOUR is above
         * 1, so the widest step is larger than the source dimension.
         */
        private const val SIZE_GLOW_ONE = 0.35f
        private const val ALPHA_GLOW_ONE = 0.03f
        private const val SIZE_GLOW_TWO = 0.63f
        private const val ALPHA_GLOW_TWO = 0.2f
        private const val SIZE_GLOW_THREE = 0.82f
        private const val ALPHA_GLOW_THREE = 0.2f

        private const val ALPHA_GLOW_FOUR = 0.3f
        private const val SIZE_GLOW_FOUR = 1.05f

        /**
         * Only the rainbow animation uses these alpha levels.
         */
        private const val ALPHA_ONE = 0.4f
        private const val ALPHA_TWO = 0.5f
        private const val ALPHA_THREE = 0.6f
        private const val ALPHA_FOUR = 0.7f

        /**
         * One loop pass lasts 1200 + 1200 + 1450 + 3 × 500 = 5350, after an intro of 2000.
         */
        private const val GROW_DURATION = 2000L
        private const val SEGMENT_DURATION = 1200L
        private const val LAST_SEGMENT_DURATION = 1450L
        private const val END_SEGMENT_DURATION = 500L

        /**
         * Star alphas climb 0.46, 0.6, 0.7, 0.85. SIZE_STAR_ONE and SIZE_STAR_TWO are both 0.4, so
         * the first star segment changes alpha but not size.
         */
        private const val ALPHA_STAR_ONE = 0.46f
        private const val SIZE_STAR_ONE = 0.4f
        private const val ALPHA_STAR_TWO = 0.6f
        private const val SIZE_STAR_TWO = 0.4f
        private const val ALPHA_STAR_THREE = 0.7f
        private const val SIZE_STAR_THREE = 0.8f
        private const val ALPHA_STAR_FOUR = 0.85f

        /**
         * Keeps left and top and scales width and height, rounding to the nearest Int. For 100 ×
         * 60 and 0.35 this gives 35 × 21. A multiplier of 0 gives a zero-size dimension at the
         * same corner.
         */
        private fun createOrbDimension(dimension: Dimension, sizeMultiplier: Float) =
            BaseDimension(
                left = dimension.left,
                top = dimension.top,
                width = (dimension.width * sizeMultiplier).roundToInt(),
                height = (dimension.height * sizeMultiplier).roundToInt(),
            )

        /**
         * One timed segment whose Merge pairs an alpha fade with a size change over the same
         * duration.
         */
        private fun createGlowSegment(
            startDimension: Dimension,
            endDimension: Dimension,
            startAlpha: Float,
            endAlpha: Float,
            time: Long
        ): AnimationData.Base {
            return AnimationData.Base(
                updater = AnimationUpdater.Time(time),
                transformer = AnimationTransformer.Merge(
                    listOf(
                        AnimationTransformer.Alpha(startAlpha = startAlpha, endAlpha = endAlpha),
                        AnimationTransformer.SizeOnly(
                            startDimension = startDimension,
                            endDimension = endDimension
                        )
                    )
                )
            )
        }

        /**
         * The alpha-only counterpart of createGlowSegment: it carries no size transformer.
         */
        private fun createRainbowSegment(
            startAlpha: Float,
            endAlpha: Float,
            time: Long
        ): AnimationData.Base {
            return AnimationData.Base(
                updater = AnimationUpdater.Time(time),
                transformer = AnimationTransformer.Alpha(startAlpha = startAlpha, endAlpha = endAlpha)
            )
        }

        /**
         * The first three segments grow from orbStep1 to orbStep4 with rising alpha, and the last
         * three shrink back to orbStep1 over 500 each. Alpha holds at ALPHA_GLOW_FOUR through the
         * first two shrinks and returns to ALPHA_GLOW_ONE only in the last, so the pass ends where
         * it started.
         */
        private fun createGlowLoop(
            orbStep1: BaseDimension,
            orbStep2: BaseDimension,
            orbStep3: BaseDimension,
            orbStep4: BaseDimension
        ) = listOf(
            createGlowSegment(orbStep1, orbStep2, ALPHA_GLOW_ONE, ALPHA_GLOW_TWO, SEGMENT_DURATION),
            createGlowSegment(orbStep2, orbStep3, ALPHA_GLOW_TWO, ALPHA_GLOW_THREE, SEGMENT_DURATION),
            createGlowSegment(
                orbStep3,
                orbStep4,
                ALPHA_GLOW_THREE,
                ALPHA_GLOW_FOUR,
                LAST_SEGMENT_DURATION
            ),
            createGlowSegment(orbStep4, orbStep3, ALPHA_GLOW_FOUR, ALPHA_GLOW_FOUR, END_SEGMENT_DURATION),
            createGlowSegment(orbStep3, orbStep2, ALPHA_GLOW_FOUR, ALPHA_GLOW_FOUR, END_SEGMENT_DURATION),
            createGlowSegment(orbStep2, orbStep1, ALPHA_GLOW_FOUR, ALPHA_GLOW_ONE, END_SEGMENT_DURATION)
        )

        /**
         * Takes ready-made transformers, so the star loop can pass a plain Dimension as a size.
         * Alpha comes before size in the Merge list, the same order as in createGlowSegment.
         */
        private fun createStarSegment(
            sizeTransform: AnimationTransformer.SizeOnly,
            alphaTransform: AnimationTransformer.Alpha,
            time: Long
        ): AnimationData.Base {
            return AnimationData.Base(
                updater = AnimationUpdater.Time(time),
                transformer = AnimationTransformer.Merge(
                    listOf(
                        alphaTransform,
                        sizeTransform
                    )
                )
            )
        }

        /**
         * orbStep4 is a plain Dimension so the caller can pass the unscaled source. The durations
         * match createGlowLoop, but alpha steps back down symmetrically instead of holding at its
         * peak.
         */
        private fun createStarLoop(
            orbStep1: BaseDimension,
            orbStep2: BaseDimension,
            orbStep3: BaseDimension,
            orbStep4: Dimension
        ) = listOf(
            createStarSegment(AnimationTransformer.SizeOnly(orbStep1, orbStep2), AnimationTransformer.Alpha(ALPHA_STAR_ONE, ALPHA_STAR_TWO), SEGMENT_DURATION),
            createStarSegment(AnimationTransformer.SizeOnly(orbStep2, orbStep3), AnimationTransformer.Alpha(ALPHA_STAR_TWO, ALPHA_STAR_THREE), SEGMENT_DURATION),
            createStarSegment(AnimationTransformer.SizeOnly(orbStep3, orbStep4), AnimationTransformer.Alpha(ALPHA_STAR_THREE, ALPHA_STAR_FOUR), LAST_SEGMENT_DURATION),
            createStarSegment(AnimationTransformer.SizeOnly(orbStep4, orbStep3), AnimationTransformer.Alpha(ALPHA_STAR_FOUR, ALPHA_STAR_THREE), END_SEGMENT_DURATION),
            createStarSegment(AnimationTransformer.SizeOnly(orbStep3, orbStep2), AnimationTransformer.Alpha(ALPHA_STAR_THREE, ALPHA_STAR_TWO), END_SEGMENT_DURATION),
            createStarSegment(AnimationTransformer.SizeOnly(orbStep2, orbStep1), AnimationTransformer.Alpha(ALPHA_STAR_TWO, ALPHA_STAR_ONE), END_SEGMENT_DURATION)
        )

        /**
         * The source position is dropped, so every size step sits at left 0, top 0.
         */
        fun createOrbGlowAnimation(dimension: Dimension): AnimationData {
            // Move the copy to the origin, keeping its size
            val adjustedStartDimension =
                dimension.mutableCopy().apply { set(0, 0) }
            // Example for a 100 × 60 source: the steps are 0 × 0, 35 × 21, 63 × 38, 82 × 49 and
            // 105 × 63.
            val orbStep1 = createOrbDimension(adjustedStartDimension, 0f)
            val orbStep2 = createOrbDimension(adjustedStartDimension, SIZE_GLOW_ONE)
            val orbStep3 = createOrbDimension(adjustedStartDimension, SIZE_GLOW_TWO)
            val orbStep4 = createOrbDimension(adjustedStartDimension, SIZE_GLOW_THREE)
            val orbStep5 = createOrbDimension(adjustedStartDimension, SIZE_GLOW_FOUR)

            // The intro grows from nothing to orbStep2 while alpha rises from 0 to ALPHA_GLOW_ONE.
            // These are exactly the size and alpha the loop starts from, because the loop is given
            // orbStep2 to orbStep5 as its four steps.
            return AnimationData.Chain(
                listOf(
                    createGlowSegment(orbStep1, orbStep2, 0f, ALPHA_GLOW_ONE, GROW_DURATION),
                    AnimationData.Looping(
                        AnimationData.Chain(createGlowLoop(orbStep2, orbStep3, orbStep4, orbStep5))
                    )
                )
            )
        }

        /**
         * Unlike the glow, this keeps the source's left and top. The intro grows from a zero-size
         * step at that corner to the full dimension while alpha rises from 0 to ALPHA_ONE.
         */
        fun createOrbRainbowAnimation(dimension: Dimension): AnimationData {
            val orbStep = createOrbDimension(dimension, 0f)
            // The loop carries only alpha transformers, going 0.4 → 0.5 → 0.6 → 0.7 and back down
            // to 0.4.
            return AnimationData.Chain(
                listOf(
                    createGlowSegment(
                        orbStep,
                        dimension,
                        0f,
                        ALPHA_ONE,
                        GROW_DURATION
                    ),
                    AnimationData.Looping(
                        AnimationData.Chain(
                            listOf(
                                createRainbowSegment(
                                    ALPHA_ONE,
                                    ALPHA_TWO,
                                    SEGMENT_DURATION
                                ),
                                createRainbowSegment(
                                    ALPHA_TWO,
                                    ALPHA_THREE,
                                    SEGMENT_DURATION
                                ),
                                createRainbowSegment(
                                    ALPHA_THREE,
                                    ALPHA_FOUR,
                                    LAST_SEGMENT_DURATION
                                ),
                                createRainbowSegment(
                                    ALPHA_FOUR,
                                    ALPHA_THREE,
                                    END_SEGMENT_DURATION
                                ),
                                createRainbowSegment(ALPHA_THREE, ALPHA_TWO, END_SEGMENT_DURATION),
                                createRainbowSegment(ALPHA_TWO, ALPHA_ONE, END_SEGMENT_DURATION)
                            )
                        )
                    )
                )
            )
        }

        /**
         * The star steps are 0.4, 0.4 and 0.8 of the source, with the source itself as the loop's
         * top step.
         */
        fun createOrbStarAnimation(dimension: Dimension): AnimationData {
            val orbStep1 = createOrbDimension(dimension, SIZE_STAR_ONE)
            val orbStep2 = createOrbDimension(dimension, SIZE_STAR_TWO)
            val orbStep3 = createOrbDimension(dimension, SIZE_STAR_THREE)
            // The intro keeps orbStep1's size at both ends and only fades alpha from 1 down to
            // ALPHA_STAR_ONE, the loop's starting alpha.
            return AnimationData.Chain(
                listOf(
                    createGlowSegment(
                        orbStep1,
                        orbStep1,
                        1f,
                        ALPHA_STAR_ONE,
                        GROW_DURATION
                    ),
                    AnimationData.Looping(
                        AnimationData.Chain(
                            createStarLoop(
                                orbStep1,
                                orbStep2,
                                orbStep3,
                                dimension
                            )
                        )
                    )
                )
            )
        }
    }
}
