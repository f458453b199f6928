/*
 * Moves a creature toward a located point. generateEvents starts from the object's end dimension
 * and asks the position locator for a location in the object's home. It centres the object's
 * original size on that point and returns one Move animation lasting DODGE_SPEED.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.CreaturePositionLocator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.time.GameTime

data class CreatureDodgeEventGenerator(
    private val gameObject: GameObject,
    private val creaturePositionLocator: CreaturePositionLocator = CreaturePositionLocator(
        GameObjectHomeLocator()
    )
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val originalDim = gameObject.originalDim
        val startLocation = gameObject.endDimension
        // A mutable copy is taken so the set call below does not alter the dimension the locator
        // returned.
        val endLocation = creaturePositionLocator
            .getEndLocation(gameState, gameObject.model.home).mutableCopy()

        // Center the object's original size on the target location
        val adjWidth = originalDim.width / 2
        val adjHeight = originalDim.height / 2
        // The located left/top is treated as a centre: for a 40 by 20 original, a target at (100,
        // 50) becomes left 80, top 40, width 40, height 20.
        endLocation.set(endLocation.left - adjWidth, endLocation.top - adjHeight, originalDim.width,
            originalDim.height)
        val animation = AnimationType.Move(
            startDimension = startLocation, endDimension = endLocation, duration = DODGE_SPEED
        )
        return listOf(Event.Animate(gameObject, animation))
    }

    companion object {
        /**
         * Passed as the Move animation's duration, so raising it slows every dodge.
         */
        private const val DODGE_SPEED = 350L
    }
}
