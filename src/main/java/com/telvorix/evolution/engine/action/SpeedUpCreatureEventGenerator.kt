/*
 * Builds a single modify-object event that replaces the object's speed tag with a raised speed, so
 * repeated calls ramp the speed up one increment at a time.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TagObjectInitializer
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.time.GameTime

data class SpeedUpCreatureEventGenerator(
    private val gameObject: GameObject
): EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val speedTag = gameObject.tags.getTag(TagId.Speed)
        val newSpeed = if (speedTag is GameObjectTag.Speed) {
            val currentSpeed = speedTag.speed
            // Below MAX_SPEED (4.0) the speed rises by INCREMENT (0.2), so 1.4 becomes 1.6; at or
            // above it, the value is kept.
            if (currentSpeed < SpeedAdjustmentCalculator.MAX_SPEED) {
                currentSpeed + SpeedAdjustmentCalculator.INCREMENT
            } else {
                currentSpeed
            }
        } else {
            // Without a speed tag, the object is treated as being at MIN_SPEED, which gives 1.2.
            SpeedAdjustmentCalculator.MIN_SPEED + SpeedAdjustmentCalculator.INCREMENT
        }
        return listOf(
            Event.ModifyObject(
                gameObject,
                TagObjectInitializer(TagId.Speed, GameObjectTag.Speed(newSpeed))
            )
        )
    }
}
