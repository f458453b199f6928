/*
 * Builds the ship body's path as four phases chained back to back: a fade-in at a tenth of the
 * original size, then three moves to screen positions given by InterplanetaryShip's position
 * helpers. The helper that builds one phase's stop dimension also builds the next phase's start,
 * so the two match at each boundary. The other ship animations call these public builders and read
 * these time constants, so changing a phase here also moves the nose cone and flame timelines.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension
import com.telvorix.evolution.engine.gameobject.Rotation

class InterplanetaryShipBodyAnimation private constructor(){
    companion object {
        /**
         * The four windows follow one another: 3.001–3.011, 3.011–3.031, 3.031 to about 3.071, and
         * about 3.071 to about 3.171. The list is in that same time order.
         */
        fun createAnimation(originDimension: Dimension, screenDimension: Dimension): AnimationData {
            return AnimationData.Chain(
                listOf(
                    createPrelaunchAnimation(originDimension),
                    createFirstStageAnimation(originDimension, screenDimension),
                    createSecondStageAnimation(originDimension, screenDimension),
                    createThirdStageAnimation(originDimension, screenDimension)
                )
            )
        }

        /**
         * Starts from the tenth-size prelaunch dimension and stops at a dimension of full origin
         * size placed at location factor 0.65, so size changes as well as position.
         */
        fun createFirstStageAnimation(originDimension: Dimension, screenDimension: Dimension): AnimationData.Base {
            val start = createPrelaunchDim(originDimension)
            val stop = createFirstStageDim(originDimension, screenDimension)
            return AnimationData.Base(
                AnimationUpdater.Viewport(PRELAUNCH_END, FIRST_STAGE_END),
                AnimationTransformer.Linear(start, stop)
            )
        }


        /**
         * Keeps the origin's width and height and replaces only the position; the second stage
         * builds its start from this same helper.
         */
        fun createFirstStageDim(originDimension: Dimension, screenDimension: Dimension): MutableDimension {
            return originDimension.mutableCopy().apply {
                set(
                    InterplanetaryShip.calculateHorizonalPos(screenDimension, FIRST_STAGE_END_LOC),
                    InterplanetaryShip.calculateVerticalPos(originDimension, screenDimension, FIRST_STAGE_END_LOC)
                )
            }
        }

        /**
         * Linear from the prelaunch dimension to itself holds the shrunken body in place while the
         * merged Alpha fades it from 0 to 1 over the 0.01-long window.
         */
        fun createPrelaunchAnimation(originDimension: Dimension): AnimationData {
            val liniearStartStop = createPrelaunchDim(originDimension)
            return AnimationData.Base(
                AnimationUpdater.Viewport(PRELAUNCH_START, PRELAUNCH_END),
                AnimationTransformer.Merge(
                    listOf(
                        AnimationTransformer.Linear(liniearStartStop, liniearStartStop),
                        AnimationTransformer.Alpha(0f, 1f)
                    )
                )
            )
        }

        /**
         * Example: an origin 200 wide and 400 high gives 20 by 40.
         */
        fun createPrelaunchDim(originDimension: Dimension): Dimension {
            return originDimension.mutableCopy().apply {
                // Only the size shrinks; the position keeps its default
                set(width = originDimension.width / PRELAUNCH_SIZE, height = originDimension.height / PRELAUNCH_SIZE)
            }
        }

        /**
         * Both ends keep the origin's size, so this phase only moves the body from location factor
         * 0.65 to 0.75 over about 0.04.
         */
        fun createSecondStageAnimation(originDimension: Dimension, screenDimension: Dimension): AnimationData.Base {
            val start = createFirstStageDim(originDimension, screenDimension)
            val stop = createSecondStageDim(originDimension, screenDimension)
            return AnimationData.Base(
                AnimationUpdater.Viewport(FIRST_STAGE_END, SECOND_STAGE_END),
                AnimationTransformer.Linear(start, stop)
            )
        }

        fun createSecondStageDim(originDimension: Dimension, screenDimension: Dimension): MutableDimension {
            return originDimension.mutableCopy().apply {
                set(
                    InterplanetaryShip.calculateHorizonalPos(screenDimension, SECOND_STAGE_END_LOC),
                    InterplanetaryShip.calculateVerticalPos(originDimension, screenDimension, SECOND_STAGE_END_LOC)
                )
            }
        }

        /**
         * The longest phase, about 0.1: the stop dimension is 1 by 1 at location factor 0.69, and
         * the merged Rotate turns from 0 to 11.
         */
        fun createThirdStageAnimation(originDimension: Dimension, screenDimension: Dimension): AnimationData.Base {
            val start = createSecondStageDim(originDimension, screenDimension)
            val stop = createThirdStageDim(originDimension, screenDimension)
            return AnimationData.Base(
                AnimationUpdater.Viewport(SECOND_STAGE_END, THIRD_STAGE_END),
                AnimationTransformer.Merge(
                    listOf(
                        AnimationTransformer.Linear(start, stop),
                        AnimationTransformer.Rotate(Rotation(START_ROTATION), Rotation(END_ROTATION))
                    )
                )
            )
        }

        /**
         * Sets the size to 1 by 1 first, then the position; only the position depends on the
         * screen.
         */
        fun createThirdStageDim(originDimension: Dimension, screenDimension: Dimension): MutableDimension {
            return originDimension.mutableCopy().apply {
                set(width = 1, height = 1)
                set(
                    InterplanetaryShip.calculateHorizonalPos(screenDimension, THIRD_STAGE_END_LOC),
                    InterplanetaryShip.calculateVerticalPos(originDimension, screenDimension, THIRD_STAGE_END_LOC)
                )
            }
        }

        const val PRELAUNCH_START = 3.001f

        const val PRELAUNCH_END = 3.011f

        const val SLOPE = 3

        const val PRELAUNCH_SIZE = 10

        const val FIRST_STAGE_END = 3.031f

        const val SECOND_STAGE_END = 3.0709999f

        const val THIRD_STAGE_END = 3.1709998f

        const val START_ROTATION = 0f

        const val END_ROTATION = 11f

        /**
         * End of the nose cone's final move, read by the nose cone builders; it falls 0.5 after
         * THIRD_STAGE_END.
         */
        const val NOSE_CONE_END = 3.6709998f

        const val FIRST_STAGE_END_LOC = 0.65f

        const val SECOND_STAGE_END_LOC = 0.75f

        const val THIRD_STAGE_END_LOC = 0.69f

        const val NOSE_CONE_END_LOC = 2f
    }
}
