/*
 * Wraps another ActionGenerator and puts an animation of the given object in front of its actions.
 * This happens on the first call and on every call where the inner list is non-empty. Later calls
 * where the inner list is empty pass it through unchanged.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class ActionGeneratorWithAnimation(
    private val objectToAnimate: GameObject,
    private val actionGenerator: ActionGenerator,
    private val animationType: AnimationType
) : ActionGenerator {

    private var oneShot = false

    override fun generateActions(gameTime: GameTime, gameState: GameState): List<GameAction> {
        val actions = actionGenerator.generateActions(gameTime, gameState)
        // A non-empty inner result clears oneShot, so that call gets the animation again.
        if (actions.isNotEmpty()) {
            oneShot = false
        }
        return if (!oneShot) {
            oneShot = true
            listOf(
                GameAction.Animation(objectToAnimate, animationType)
            ) + actions
        } else {
            actions
        }
    }
}
