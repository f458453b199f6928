/*
 * Turns a touch release into a squish animation action for one fixed game object. Every other
 * motion produces no action.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class SquishTouchActionGenerator(
    private val gameObject: GameObject
) : TouchActionGenerator {
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        // Only Motion.Up counts, so the squish plays once per release and not on both press and
        // release.
        return if (touchInput.motion == Motion.Up) {
            listOf(GameAction.Animation(gameObject, AnimationType.Squish))
        } else {
            emptyList()
        }
    }
}
