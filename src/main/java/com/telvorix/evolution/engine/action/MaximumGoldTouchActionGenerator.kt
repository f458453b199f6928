/*
 * Emits one MaximumGold action when a touch lifts (Motion.Up), aimed at the end location that
 * CoinEndLocater gives for this object. Any other motion yields no action. The multiplier is
 * worked out again on every lift, so the OneX default gets a fresh value from RandomGoldMultiplier
 * each time.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class MaximumGoldTouchActionGenerator(
    private val gameObject: GameObject,
    private val multiplier: EnergyGameObjectModel.Multiplier = EnergyGameObjectModel.Multiplier.OneX
) : TouchActionGenerator {

    /**
     * Built once per generator from the same object, so every action from this instance asks the
     * same locater.
     */
    private val coinEndLocater = CoinEndLocater(gameObject)

    private val randomGoldMultiplier = RandomGoldMultiplier()

    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> =
        if (touchInput.motion == Motion.Up) {
            // A plain 1x multiplier is replaced by a random one
            val currentMultiplier = if (multiplier is EnergyGameObjectModel.Multiplier.OneX) randomGoldMultiplier.getMultiplier() else multiplier
            listOf(
                GameAction.MaximumGold(
                    coinEndLocater.getEndLocation(),
                    currentMultiplier
                )
            )
        } else {
            // Any motion other than Up produces no action.
            emptyList()
        }
}
