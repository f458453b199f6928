/*
 * Produces, on every call, one Squish animation action for the wrapped object and ignores the time
 * and game state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.BaseGameObject
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class SquishAnimationGenerator(val gameObject: BaseGameObject) : ActionGenerator {
    override fun generateActions(gameTime: GameTime, gameState: GameState): List<GameAction> {
        // The wrapped object must really be a GameObject, or this cast throws ClassCastException.
        return listOf(GameAction.Animation(gameObject as GameObject, AnimationType.Squish))
    }

}
