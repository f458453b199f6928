/*
 * Wraps another touch action generator and passes touches to it only while the given game object's
 * sprite alpha is above zero. Otherwise the touch yields no actions.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class VisibleOnlyTouchActionGenerator(
    private val gameObject: GameObject,
    private val touchActionGenerator: TouchActionGenerator
) : TouchActionGenerator {
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        // Alpha is read on each call, so fading the object to exactly 0 turns its touches off at
        // once.
        return if (gameObject.spriteDim.alpha > 0) {
            touchActionGenerator.generateActions(touchInput, time, gameState)
        } else emptyList()
    }
}
