/*
 * Builds a single curved move animation for one game object, sending it toward a point chosen by a
 * CreaturePositionLocator around its home. A random base duration is scaled by the object's speed
 * tag. It is then shortened in proportion to how far the object travels relative to the screen
 * height. Two random control points shape the curve, and an overshoot interpolator eases the end.
 * The result is returned as one Animate event for the animation system to run.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.HomeLocator
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.time.GameTime
import kotlin.math.hypot
import kotlin.math.roundToLong
import kotlin.random.Random

data class RandomMoveGenerator(
    private val gameObject: GameObject,
    private val homeLocator: HomeLocator,
    private val random: Random
) : EventGenerator {

    private val creaturePositionLocator = CreaturePositionLocator(homeLocator)

    private val speedAdjustmentCalculator = SpeedAdjustmentCalculator()

    /**
     * Keeps the object's current size and centres it on the chosen target, so only its position
     * changes.
     */
    private fun createEndDimension(gameState: GameState): BaseDimension {
        val home = gameObject.model.home
        val location = creaturePositionLocator.getEndLocation(gameState, home)

        val dim = BaseDimension(width = gameObject.dim.width, height = gameObject.dim.height)
        dim.centerOn(location)
        return dim
    }

    /**
     * Scales the duration by the fraction of fullDistance covered, measured centre to centre. For
     * example, 540 px on a 1080 px screen with 8000 ms gives 4000 ms.
     */
    private fun timeByDistance(
        fullDistance: Int,
        dim: Dimension,
        endDimension: BaseDimension,
        duration: Double
    ): Long {
        val dis =
            hypot(x = endDimension.centerX() - dim.centerX(), y = endDimension.centerY() - dim.centerY())
        return ((dis / fullDistance) * duration).roundToLong()
    }

    /**
     * The Random is drawn in a fixed order: four control-point coordinates, then the duration. A
     * seeded Random therefore yields repeatable moves only if that order is kept.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val endDimension = createEndDimension(gameState)
        // Each coordinate is in [0, 1), so both control points lie in the unit square.
        val p1 = Point(random.nextDouble(), random.nextDouble())
        val p2 = Point(random.nextDouble(), random.nextDouble())
        val speed = speedAdjustmentCalculator.getSpeed(gameObject.tags.getTag(TagId.Speed))
        // nextLong excludes the upper bound, so the base duration is 6500 to 9499 ms before the
        // speed factor is applied.
        val duration = (random.nextLong(MIN_DURATION, MAX_DURATION) * speed)
        // Screen height serves as the reference distance, so a move as long as the screen is tall
        // gets the whole scaled duration.
        val time = timeByDistance(gameState.screenDimension.height, gameObject.dim, endDimension, duration.toDouble())
        return listOf(
            Event.Animate(
                gameObject,
                AnimationType.AnimationDataHolder(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(
                            duration = time
                        ),
                        transformer = AnimationTransformer.Curve(
                            startDimension = gameObject.dim,
                            endDimension = endDimension,
                            controlPoints = listOf(p1, p2),
                            interpolator = AnimationInterpolator.Overshoot(
                                tension = OVERSHOOT_TENSION
                            )
                        )
                    ),
                    AnimationSubject.MoveObject
                )
            )
        )
    }

    companion object {
        private const val CURVE_RANGE = .2
        private const val MIN_DURATION = 6500L
        private const val MAX_DURATION = 9500L
        private const val OVERSHOOT_TENSION = .4f
    }
}
