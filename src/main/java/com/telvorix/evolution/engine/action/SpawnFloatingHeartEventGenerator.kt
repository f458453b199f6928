/*
 * Produces one purchase spawn event for a floating heart each time it is asked, with an
 * initializer tied to the given game object and end locator; game time and state are not
 * consulted.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.DimensionLocator
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class SpawnFloatingHeartEventGenerator(
    private val gameObject: GameObject,
    private val endLocator: DimensionLocator
): EventGenerator {

    /**
     * A new initializer is built on every call.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return listOf(
            Event.Purchase.SpawnEvent(
                model = GameObjectModel.FloatingHeart,
                objectInitializer = FloatingHeartObjectInitializer(gameObject, endLocator)
            )
        )
    }

}
