/*
 * Returns, on every call, one spawn event for a DiamondBonus wrapping a one-diamond RewardDiamond
 * model. It passes that same inner model to PopUpDiamondObjectInitializer. The private constructor
 * and the companion's singleton mean invoke always hands out the same instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

class SpawnPopUpDiamondEventGenerator private constructor() : EventGenerator {
    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> {
        val model = GameObjectModel.RewardDiamond(Diamonds(1))
        return listOf(
            Event.Purchase.SpawnEvent(
                model = GameObjectModel.DiamondBonus(model),
                objectInitializer = PopUpDiamondObjectInitializer(model),
            )
        )
    }

    companion object {
        private val singleton = SpawnPopUpDiamondEventGenerator()
        operator fun invoke() = singleton
    }

}
