/*
 * Produces the tutorial pointer animations as Chains of time-driven segments. These are a tap
 * pulse that shrinks and regrows the pointer four times, a merge gesture that drags it from one
 * creature's center to another's, and a move that parks it on a target for a given time. Segments
 * of length 1 act as near-instant jumps. The merge and move chains end by sending the pointer to
 * the far-left OFFSCREEN location, and the TOTAL_ constants add up segment durations.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension

class TutorialAnimation private constructor() {
    companion object {

        private const val OFFSCREEN = -10000
        private const val MERGE_PAUSE_TIME = 200L
        private const val MERGE_SEGMENT_DURATION = 1000L
        /**
         * 1000 + 2 × 200 = 1400, which counts the two pauses and the drag but not the two jumps of
         * length 1.
         */
        const val TOTAL_MERGE_ANIMATION_TIME =
            MERGE_SEGMENT_DURATION + (MERGE_PAUSE_TIME * 2)
        private const val TAP_ANIMATION_TIME = 200L
        /**
         * 8 × 200 = 1600, one slot for each shrink or grow segment in the tap chain.
         */
        const val TOTAL_TAP_ANIMATION_TIME = TAP_ANIMATION_TIME * 8

        private const val POINTER_WIDTH_OFFSET = 0.75f
        private const val SHRINK_PERCENTAGE = 0.80

        fun createTapAnimation(pointerLocation: Dimension): AnimationData {
            val start = pointerLocation.let {
                // The start keeps only the pointer's size, placed at 0, 0, and drops the pointer's
                // own left and top.
                BaseDimension(0, 0, width = it.width, height = it.height)
            }

            // The end size is truncated toward zero, so a 101 × 101 pointer becomes 80 × 80
            // because 101 × 0.8 = 80.8. The result is then passed to centerOn with start.
            val end = pointerLocation.mutableCopy().apply {
                set(
                    width = (width * SHRINK_PERCENTAGE).toInt(),
                    height = (height * SHRINK_PERCENTAGE).toInt()
                )
                centerOn(start)
            }

            val shrink = AnimationData.Base(
                AnimationUpdater.Time(TAP_ANIMATION_TIME),
                AnimationTransformer.Linear(
                    start = start,
                    end = end
                )
            )

            val grow = AnimationData.Base(
                AnimationUpdater.Time(TAP_ANIMATION_TIME),
                AnimationTransformer.Linear(
                    start = end,
                    end = start
                )
            )

            // The same shrink and grow objects are listed four times each in alternation, so the
            // pulse ends back at full size.
            return AnimationData.Chain(
                listOf(
                    shrink,
                    grow,
                    shrink,
                    grow,
                    shrink,
                    grow,
                    shrink,
                    grow
                )
            )
        }

        fun createMergeAnimation(
            creature1Location: Dimension,
            creature2Location: Dimension,
            pointerSize: Dimension
        ): AnimationData {
            // The pointer sits with its right edge on creature2's center x and its top on that
            // center y.
            val pointerStart = BaseDimension(
                left = creature2Location.centerX().toInt() - pointerSize.width,
                top = creature2Location.centerY().toInt(),
                width = pointerSize.width,
                height = pointerSize.height
            )

            val pointerEnd = BaseDimension(
                left = OFFSCREEN,
                top = 0,
                width = pointerSize.width,
                height = pointerSize.height
            )

            val pointerOut = AnimationData.Base(
                AnimationUpdater.Time(1),
                AnimationTransformer.Linear(
                    start = pointerStart,
                    end = pointerEnd
                )
            )

            val pointerThrough = BaseDimension(
                left = creature1Location.centerX().toInt() - pointerSize.width,
                top = creature1Location.centerY().toInt(),
                width = pointerSize.width,
                height = pointerSize.height
            )

            // The drag runs from creature1 to creature2, even though its end is named
            // pointerStart.
            val moveThroughCreatures = AnimationData.Base(
                AnimationUpdater.Time(MERGE_SEGMENT_DURATION),
                AnimationTransformer.Linear(
                    start = pointerThrough,
                    end = pointerStart
                )
            )

            // Start and end are equal, so this segment of length 1 only places the pointer on
            // creature1 before the first pause.
            val pauseAtStart = AnimationData.Base(
                AnimationUpdater.Time(1),
                AnimationTransformer.Linear(
                    start = pointerThrough,
                    end = pointerThrough
                )
            )

            val pause = AnimationData.Base(
                AnimationUpdater.Time(MERGE_PAUSE_TIME),
                AnimationTransformer.Null
            )

            // Order: jump to creature1, pause, drag to creature2, pause, jump off screen.
            return AnimationData.Chain(
                listOf(
                    pauseAtStart,
                    pause,
                    moveThroughCreatures,
                    pause,
                    pointerOut
                )
            )
        }

        fun createMoveAnimation(
            pointerLocation: Dimension,
            objectToTap: Dimension,
            animationDuration: Long
        ): AnimationData {
            // The pointer's left is pulled back from the target's center by three quarters of its
            // width, so center x 300 and width 40 give left 270.
            val pointerEnd = BaseDimension(
                left = objectToTap.centerX().toInt() - (pointerLocation.width * POINTER_WIDTH_OFFSET).toInt(),
                top = objectToTap.centerY().toInt(),
                width = pointerLocation.width,
                height = pointerLocation.height
            )

            val pointerMove = AnimationData.Base(
                AnimationUpdater.Time(1),
                AnimationTransformer.Linear(
                    start = pointerLocation,
                    end = pointerEnd
                )
            )

            // Holding at pointerEnd for animationDuration keeps the pointer on the target between
            // the jump in and the jump out.
            val pause = AnimationData.Base(
                AnimationUpdater.Time(animationDuration),
                AnimationTransformer.Linear(
                    start = pointerEnd,
                    end = pointerEnd
                )
            )

            val pointerOut = AnimationData.Base(
                AnimationUpdater.Time(1),
                AnimationTransformer.Linear(
                    start = pointerEnd,
                    end = BaseDimension(
                        left = OFFSCREEN,
                        top = 0,
                        width = pointerEnd.width,
                        height = pointerEnd.height
                    )
                )
            )

            return AnimationData.Chain(
                listOf(
                    pointerMove,
                    pause,
                    pointerOut
                )
            )
        }
    }
}
