/*
 * Turns a reward diamond object into its payout: each call yields an event adding the model's
 * diamond count, then one removing the given object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class AddDiamondEventGenerator(
    private val model: GameObjectModel.RewardDiamond,
    private val gameObject: GameObject
) : EventGenerator {
    /**
     * Nothing here stops repeat calls from emitting the same pair again.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> =
        listOf(
            Event.AddDiamonds(model.diamonds),
            Event.RemoveObject(gameObject)
        )
}
