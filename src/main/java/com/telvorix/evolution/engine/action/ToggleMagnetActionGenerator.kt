/*
 * Turns the release of a touch on a magnet into one free MagnetUpgrade purchase carrying the
 * magnet model with active flipped; other motions or non-magnet models give an empty list.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Free
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class ToggleMagnetActionGenerator(
    private val gameObject: GameObject
) : TouchActionGenerator {

    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        return if (touchInput.motion == Motion.Up) {
            val model = gameObject.model
            if (model is GameObjectModel.Fixed.Magnet) {
                // copy changes only active, so every other magnet field carries over, unlike the
                // auto popper toggle, which rebuilds its model and zeroes pops.
                listOf(
                    GameAction.Purchase.MagnetUpgrade(
                        Free(),
                        model.copy(active = !model.active)
                    )
                )
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }
    }
}
