/*
 * Builds two fixed swaying timelines, one per side, each a chain of six rotation segments laid end
 * to end over progress 0.17 to 1. Every factory call constructs a new AnimationData.Chain of six
 * AnimationData.Base entries, and each entry pairs an AnimationUpdater.Viewport window with an
 * AnimationTransformer.Rotate. Both the windows and the roll angles come from the companion
 * constants, so timing and angles can be tuned without touching the factory bodies. The left and
 * right chains use the same windows and differ only in their angle constants and in the originX of
 * their start rotations.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Rotation

/**
 * The private constructor leaves the companion factories and constants as the only entry points,
 * and there is no instance state.
 */
class CattailAnimation private constructor() {
    /**
     * The constants are public compile-time values, so other code can read the same window
     * boundaries. Each factory call builds fresh objects through listOf and constructors, so two
     * calls never return the same chain instance.
     */
    companion object {
        /**
         * No segment window begins below this value, and the first segment runs from 0.17 to
         * 0.336.
         */
        const val START = 0.17f
        /**
         * The boundaries split 0.17 to 1 into windows of 0.166, 0.166, 0.083, 0.083, 0.166 and
         * 0.166, so the third and fourth swings get half the span of the others. Each boundary
         * ends one window and starts the next, so moving one boundary resizes two segments.
         */
        const val FIRST_END = 0.336f
        const val SECOND_END = 0.502f
        const val THIRD_END = 0.585f
        const val FOURTH_END = 0.668f
        const val FIFTH_END = 0.834f
        /**
         * Equal to END at 1, and the factories close the last window with END.
         */
        const val SIXTH_END = 1f
        const val END = 1f
        const val SCALE_FACTOR = 0.83f
        /**
         * Left roll targets in degrees, reached at the end of segments one to six in order: 12, 3,
         * 16, 22, 0, 45. Each target is also the next segment's start, so changing one value
         * alters two adjacent swings. For example, raising LEFT_FOURTH_ROTATION to 30 makes
         * segment four swing 14 degrees and segment five swing 30.
         */
        const val LEFT_FIRST_ROTATION = 12f
        const val LEFT_SECOND_ROTATION = 3f
        const val LEFT_THIRD_ROTATION = 16f
        const val LEFT_FOURTH_ROTATION = 22f
        /**
         * With this at 0, segment five unwinds 22 degrees over 0.166, and segment six swings 45
         * degrees over the same span, the widest move in the left chain.
         */
        const val LEFT_FIFTH_ROTATION = 0f
        const val LEFT_SIXTH_ROTATION = 45f
        /**
         * Right roll targets in the same order: 10, 5, 12, 20, 0, 35. Compared with the left side,
         * the first, third, fourth and last targets are smaller and the second is larger, so the
         * two sides do not mirror each other.
         */
        const val RIGHT_FIRST_ROTATION = 10f
        const val RIGHT_SECOND_ROTATION = 5f
        const val RIGHT_THIRD_ROTATION = 12f
        const val RIGHT_FOURTH_ROTATION = 20f
        /**
         * As on the left, segment six starts from 0, so the final right swing spans 35 degrees
         * over 0.834 to 1.
         */
        const val RIGHT_FIFTH_ROTATION = 0f
        const val RIGHT_SIXTH_ROTATION = 35f

        /**
         * Six chained segments cover progress 0.17 to 1. Each segment's start roll repeats the
         * previous segment's end roll, so roll stays continuous at every boundary. The first
         * segment starts from roll 0, and the fifth segment returns roll to 0 before the final
         * swing to 45. Start rotations use originX 0 and originY 1.
         */
        fun createLeftAnimation(): AnimationData = AnimationData.Chain(
            listOf(
                AnimationData.Base(
                    AnimationUpdater.Viewport(
                        startProgress = START,
                        endProgress = FIRST_END,
                    ),
                    AnimationTransformer.Rotate(
                        start = Rotation(degrees = 0f, originX = 0f, originY = 1f),
                        end = Rotation(degrees = LEFT_FIRST_ROTATION)
                    )
                ),
                AnimationData.Base(
                    AnimationUpdater.Viewport(
                        startProgress = FIRST_END,
                        endProgress = SECOND_END,
                    ),
                    AnimationTransformer.Rotate(
                        start = Rotation(degrees = LEFT_FIRST_ROTATION, originX = 0f, originY = 1f),
                        end = Rotation(degrees = LEFT_SECOND_ROTATION)
                    )
                ),
                AnimationData.Base(
                    AnimationUpdater.Viewport(
                        startProgress = SECOND_END,
                        endProgress = THIRD_END,
                    ),
                    AnimationTransformer.Rotate(
                        start = Rotation(degrees = LEFT_SECOND_ROTATION, originX = 0f, originY = 1f),
                        end = Rotation(degrees = LEFT_THIRD_ROTATION)
                    )
                ),
                AnimationData.Base(
                    AnimationUpdater.Viewport(
                        startProgress = THIRD_END,
                        endProgress = FOURTH_END,
                    ),
                    AnimationTransformer.Rotate(
                        start = Rotation(degrees = LEFT_THIRD_ROTATION, originX = 0f, originY = 1f),
                        end = Rotation(degrees = LEFT_FOURTH_ROTATION)
                    )
                ),
                AnimationData.Base(
                    AnimationUpdater.Viewport(
                        startProgress = FOURTH_END,
                        endProgress = FIFTH_END,
                    ),
                    AnimationTransformer.Rotate(
                        start = Rotation(degrees = LEFT_FOURTH_ROTATION, originX = 0f, originY = 1f),
                        end = Rotation(degrees = LEFT_FIFTH_ROTATION)
                    )
                ),
                AnimationData.Base(
                    AnimationUpdater.Viewport(
                        startProgress = FIFTH_END,
                        endProgress = END,
                    ),
                    AnimationTransformer.Rotate(
                        start = Rotation(degrees = LEFT_FIFTH_ROTATION, originX = 0f, originY = 1f),
                        end = Rotation(degrees = LEFT_SIXTH_ROTATION)
                    )
                )
            )
        )

        /**
         * Same boundaries and chaining rule as the left animation. The start rotations use originX
         * -1 instead of 0, and the roll targets are the RIGHT_* values.
         */
        fun createRightAnimation(): AnimationData = AnimationData.Chain(
            listOf(
                AnimationData.Base(
                    AnimationUpdater.Viewport(
                        startProgress = START,
                        endProgress = FIRST_END,
                    ),
                    AnimationTransformer.Rotate(
                        start = Rotation(degrees = 0f, originX = -1f, originY = 1f),
                        end = Rotation(degrees = RIGHT_FIRST_ROTATION)
                    )
                ),
                AnimationData.Base(
                    AnimationUpdater.Viewport(
                        startProgress = FIRST_END,
                        endProgress = SECOND_END,
                    ),
                    AnimationTransformer.Rotate(
                        start = Rotation(degrees = RIGHT_FIRST_ROTATION, originX = -1f, originY = 1f),
                        end = Rotation(degrees = RIGHT_SECOND_ROTATION)
                    )
                ),
                AnimationData.Base(
                    AnimationUpdater.Viewport(
                        startProgress = SECOND_END,
                        endProgress = THIRD_END,
                    ),
                    AnimationTransformer.Rotate(
                        start = Rotation(degrees = RIGHT_SECOND_ROTATION, originX = -1f, originY = 1f),
                        end = Rotation(degrees = RIGHT_THIRD_ROTATION)
                    )
                ),
                AnimationData.Base(
                    AnimationUpdater.Viewport(
                        startProgress = THIRD_END,
                        endProgress = FOURTH_END,
                    ),
                    AnimationTransformer.Rotate(
                        start = Rotation(degrees = RIGHT_THIRD_ROTATION, originX = -1f, originY = 1f),
                        end = Rotation(degrees = RIGHT_FOURTH_ROTATION)
                    )
                ),
                AnimationData.Base(
                    AnimationUpdater.Viewport(
                        startProgress = FOURTH_END,
                        endProgress = FIFTH_END,
                    ),
                    AnimationTransformer.Rotate(
                        start = Rotation(degrees = RIGHT_FOURTH_ROTATION, originX = -1f, originY = 1f),
                        end = Rotation(degrees = RIGHT_FIFTH_ROTATION)
                    )
                ),
                AnimationData.Base(
                    AnimationUpdater.Viewport(
                        startProgress = FIFTH_END,
                        endProgress = END,
                    ),
                    AnimationTransformer.Rotate(
                        start = Rotation(degrees = RIGHT_FIFTH_ROTATION, originX = -1f, originY = 1f),
                        end = Rotation(degrees = RIGHT_SIXTH_ROTATION)
                    )
                )
            )
        )
    }
}
