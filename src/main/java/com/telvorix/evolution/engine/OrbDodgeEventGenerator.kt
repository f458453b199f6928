/*
 * Produces move events that send an object, and every child linked to it, to the home location the
 * creature position locator gives for the object's model.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.CreaturePositionLocator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class OrbDodgeEventGenerator(
    private val gameObject: GameObject,
    private val creaturePositionLocator: CreaturePositionLocator
) : EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val originalDim = gameObject.originalDim
        // Left and top are then shifted back by half the object's original size, so left 100 with
        // width 40 becomes 80 and the object is centered on that point.
        val homePos = creaturePositionLocator.getEndLocation(gameState, gameObject.model.home).mutableCopy()
        // center on position
        homePos.set(
            left = homePos.left - originalDim.width / 2,
            top = homePos.top - originalDim.height / 2,
            width = originalDim.width,
            height = originalDim.height
        )

        // Move this object and all children that are attached to it.
        val move = Event.Move(gameObject, homePos)

        // Children get their moves first and the object's own move is appended last, with every
        // event sharing the one homePos instance.
        return gameObject.linkedObjects.children.map { childObject ->
            Event.Move(childObject, homePos)
        }.plus(move)
    }
}
