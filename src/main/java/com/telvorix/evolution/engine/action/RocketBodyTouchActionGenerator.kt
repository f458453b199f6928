/*
 * On touch-down, asks for maximum gold at the 25x energy multiplier, delivered to the end location
 * that a coin locater computes for the given game object. Any other motion yields no actions.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class RocketBodyTouchActionGenerator(
    private val gameObject: GameObject,
) : TouchActionGenerator {

    /**
     * The locater is built once per instance and reused for every touch. Because it is declared in
     * the body, it is left out of the data class equals and hashCode.
     */
    private val coinEndLocater: CoinEndLocater = CoinEndLocater(gameObject)

    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        if (touchInput.motion == Motion.Down) {
            return listOf(
                GameAction.MaximumGold(
                    coinEndLocater.getEndLocation(),
                    EnergyGameObjectModel.Multiplier.TwentyFiveX
                )
            )
        } else {
            return emptyList()
        }
    }
}
