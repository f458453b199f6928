/*
 * Turns a touch-down into one MaximumGold action at the coin end location with a twenty-five-times
 * multiplier; any other motion produces no actions.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class TumbleweedTouchActionGenerator(
    private val gameObject: GameObject
) : TouchActionGenerator {

    /**
     * Built once per generator from the same game object, so every touch-down asks this one
     * locater for the end location.
     */
    private val coinEndLocater = CoinEndLocater(gameObject)

    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        return if (touchInput.motion == Motion.Down) {
            listOf(
                GameAction.MaximumGold(
                    coinEndLocater.getEndLocation(),
                    EnergyGameObjectModel.Multiplier.TwentyFiveX
                )
            )
        } else {
            emptyList()
        }
    }
}
