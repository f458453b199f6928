/*
 * Emits a squish animation event for one fixed game object on every call, ignoring the game time
 * and the game state, and builds a new one-item list each time.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class SquishEventGenerator(
    private val gameObject: GameObject
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return listOf(Event.Animate(gameObject, AnimationType.Squish))
    }
}
