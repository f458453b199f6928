/*
 * Builds two animation trees for a merge glow. The invoke operator fades an object in over 500,
 * makes it follow dimToFollow, and rocks it in a loop through 0, -10, 5 and back to 0 degrees.
 * spriteAnimation grows a sprite from its start size to 1.4 times that size, centred on the start.
 * It then loops between that size and 70 percent of it, alongside the same 500 fade-in. Neither
 * method keeps state; each call builds a fresh AnimationData.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationData.Base
import com.telvorix.evolution.engine.animation.AnimationData.Chain
import com.telvorix.evolution.engine.animation.AnimationData.Looping
import com.telvorix.evolution.engine.animation.AnimationData.Merge
import com.telvorix.evolution.engine.animation.AnimationTransformer.Alpha
import com.telvorix.evolution.engine.animation.AnimationTransformer.Follow
import com.telvorix.evolution.engine.animation.AnimationTransformer.Rotate
import com.telvorix.evolution.engine.animation.AnimationTransformer.SizeOnly
import com.telvorix.evolution.engine.animation.AnimationUpdater.Null
import com.telvorix.evolution.engine.animation.AnimationUpdater.Time
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation
import kotlin.math.roundToInt

/**
 * This animation will fade in, follow the given dimension and slowly rock back and forth
 */
class MergeGlowAnimation private constructor() {
    companion object {
        /**
         * Shared by the fade-in in both methods and by the first grow step in spriteAnimation, so
         * in spriteAnimation the grow and the fade last the same time.
         */
        private const val UNFADE_TIME = 500L
        /**
         * Each of the three rocking legs takes this long, so one full rock cycle lasts 4500.
         */
        private const val ROTATE_TIME = 1500L
        /**
         * Each half of the pulse loop takes this long, so one shrink-and-grow cycle lasts 2400.
         */
        private const val GROW_SHRINK_TIME = 1200L
        /**
         * A fraction of the grown size, not of the start size: 0.7 × 1.4 = 0.98, so the pulse dips
         * just under the original size.
         */
        private const val MID_WIDTH = 0.7
        private const val END_WIDTH = 1.4
        /**
         * The rocking legs sweep 10, 15 and 5 degrees in equal time, so the middle swing from -10
         * to +5 moves fastest.
         */
        private const val ROTATE_DISTANCE = 10f
        private const val ROTATE_MID_DISTANCE = 5f

        /**
         * Follow is the only part given the Null updater rather than a Time one.
         */
        operator fun invoke(dimToFollow: Dimension): AnimationData {
            return Merge(
                listOf(
                    Base(
                        updater = Time(duration = UNFADE_TIME),
                        transformer = Alpha(
                            startAlpha = 0f,
                            endAlpha = 1f
                        )
                    ),
                    Base(
                        updater = Null,
                        transformer = Follow(dimToFollow = dimToFollow)
                    ),
                    Looping(
                        animation = Chain(
                            animations = listOf(
                                Base(
                                    updater = Time(duration = ROTATE_TIME),
                                    transformer = Rotate(
                                        start = Rotation(degrees = 0f),
                                        end = Rotation(degrees = -ROTATE_DISTANCE)
                                    )
                                ),
                                Base(
                                    updater = Time(duration = ROTATE_TIME),
                                    transformer = Rotate(
                                        start = Rotation(degrees = -ROTATE_DISTANCE),
                                        end = Rotation(degrees = ROTATE_MID_DISTANCE)
                                    )
                                ),
                                Base(
                                    updater = Time(duration = ROTATE_TIME),
                                    transformer = Rotate(
                                        start = Rotation(degrees = ROTATE_MID_DISTANCE),
                                        end = Rotation(degrees = 0f)
                                    )
                                )
                            )
                        )
                    )
                )
            )
        }

        /**
         * Example: a start of 100×60 gives dimension 140×84, centred on start, and conversion
         * 98×59, since 84 × 0.7 = 58.8 rounds to 59.
         */
        fun spriteAnimation(start: Dimension): AnimationData {
            val dimension = start.mutableCopy()
            dimension.set(width = (start.width * END_WIDTH).roundToInt(), height = (start.height * END_WIDTH).roundToInt())
            dimension.centerOn(start)

            // conversion copies the grown dimension and is resized, but unlike dimension it is not
            // passed to centerOn.
            val conversion = dimension.mutableCopy()
            conversion.set(width = (dimension.width * MID_WIDTH).roundToInt(), height = (dimension.height * MID_WIDTH).roundToInt())

            // The size chain and the fade are siblings in this Merge. The first SizeOnly leg
            // starts from start itself, so the sprite grows from its given size before the loop
            // takes over.
            return Merge(
                listOf(
                    Chain(
                        listOf(
                            Base(
                                updater = Time(duration = UNFADE_TIME),
                                transformer = SizeOnly(
                                    startDimension = start,
                                    endDimension = dimension
                                )
                            ),
                            Looping(
                                animation = Chain(
                                    animations = listOf(
                                        Base(
                                            updater = Time(duration = GROW_SHRINK_TIME),
                                            transformer = SizeOnly(
                                                startDimension = dimension,
                                                endDimension = conversion
                                            )
                                        ),
                                        Base(
                                            updater = Time(duration = GROW_SHRINK_TIME),
                                            transformer = SizeOnly(
                                                startDimension = conversion,
                                                endDimension = dimension
                                            )
                                        ),
                                    )
                                )
                            )
                        )
                    ),
                    Base(
                        updater = Time(duration = UNFADE_TIME),
                        transformer = Alpha(
                            startAlpha = 0f,
                            endAlpha = 1f
                        )
                    )
                )
            )
        }
    }
}
