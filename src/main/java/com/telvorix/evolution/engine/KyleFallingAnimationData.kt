/*
 * Builds the animations for Kyle's fall. The first is a spin combined with a curved path for the
 * game object, joined with AnimationData.Merge. The second, kept separate, grows his sprite from a
 * tenth of its size. Every part uses a time updater over fallTime, so the rotation, the path and
 * the growth share one length when given the same fallTime. With the constructor private, the
 * companion's invoke and spriteAnimation are the only entry points.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation
import kotlin.math.roundToInt

internal class KyleFallingAnimationData private constructor() {
    internal companion object {
        operator fun invoke(
            gameObjectDim: Dimension,
            screenDimension: Dimension,
            fallTime: Long,
        ): AnimationData {
            // Used as the end of the curve: a copy of the object's dimension with its left and top
            // set to the screen's width and height, keeping its size.
            val startingPoint = gameObjectDim.mutableCopy().apply {
                set(
                    left = screenDimension.width,
                    top = screenDimension.height,
                )
            }
            // Turns from 0 to NUMBER_OF_ROTATIONS, which is 12 × 360 = 4320, twelve full turns
            // counted in degrees.
            val rotationAnimation = AnimationData.Base(
                updater = AnimationUpdater.Time(fallTime),
                transformer = AnimationTransformer.Rotate(
                    start = Rotation(0f),
                    end = Rotation(NUMBER_OF_ROTATIONS),
                ),
            )
            // Moves the object from its current dimension to startingPoint along a curve bent by
            // the CURVE control points.
            val fallAnimation = AnimationData.Base(
                updater = AnimationUpdater.Time(fallTime),
                transformer = AnimationTransformer.Curve(
                    startDimension = gameObjectDim,
                    endDimension = startingPoint,
                    controlPoints = CURVE,
                ),
            )
            return AnimationData.Merge(
                listOf(rotationAnimation, fallAnimation),
            )
        }

        /**
         * Grows the sprite from a tenth of its width and height to its full dimension over
         * fallTime; a 200 × 100 sprite starts at 20 × 10 with the same center.
         */
        fun spriteAnimation(spriteDim: Dimension, fallTime: Long): AnimationData {
            val base: AnimationData = AnimationData.Base(
                updater = AnimationUpdater.Time(fallTime),
                transformer = AnimationTransformer.Linear(
                    start = spriteDim.mutableCopy().apply {
                        set(
                            width = (spriteDim.width * START_SIZE).roundToInt(),
                            height = (spriteDim.height * START_SIZE).roundToInt(),
                        )
                        // Centering after the resize keeps the small start frame in the middle of
                        // the full sprite, so the growth spreads outward rather than from the
                        // top-left corner.
                        centerOn(spriteDim)
                    },
                    end = spriteDim,
                ),
            )
            return base
        }

        private const val START_SIZE = 0.1
        private const val NUMBER_OF_ROTATIONS = 12f * 360f
        /**
         * Both control points sit at x = 0 and differ only in the sign of y, shaping the path
         * between the start and end dimensions.
         */
        private val CURVE: List<Point> =
            listOf(
                Point(x = 0.0, y = -0.25),
                Point(x = 0.0, y = 0.25),
            )
    }
}
