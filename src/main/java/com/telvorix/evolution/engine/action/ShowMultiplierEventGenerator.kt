/*
 * Spawns an energy multiplier object, initialized from the object's dimension, when the object's
 * speed times the game's energy production multiplier is greater than one.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.GoldMultiplierObjectInitializer
import com.telvorix.evolution.engine.gameobject.EnergyMultiplier
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.time.GameTime
import kotlin.math.roundToLong

data class ShowMultiplierEventGenerator(
    private val gameObject: GameObject
) : EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // A missing tag, or a tag that is not Speed, gives a speed of 1. Speeds are rounded, so
        // 2.4 becomes 2 and 2.5 becomes 3.
        val speed = (gameObject.tags.getTag(TagId.Speed) as? GameObjectTag.Speed)?.speed?.roundToLong() ?: 1L
        val goldModifier = gameState.energyProductionMultiplier
        // Example: speed 2 and an energy multiplier of 3 give 6, which spawns EnergyMultiplier(6).
        // Speed 1 with a multiplier of 1 gives 1, which spawns nothing.
        val multiplier = speed * goldModifier
        return if (multiplier > 1) {
            listOf(
                Event.Purchase.SpawnEvent(
                    model = EnergyMultiplier(multiplier),
                    objectInitializer = GoldMultiplierObjectInitializer(gameObject.dim),
                )
            )
        } else {
            listOf()
        }
    }
}
