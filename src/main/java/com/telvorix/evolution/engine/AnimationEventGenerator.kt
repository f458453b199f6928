/*
 * Emits the same single Animate event for one game object and animation type on every call,
 * ignoring both time and game state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class AnimationEventGenerator(
    private val gameObject: GameObject,
    private val animationType: AnimationType
) : EventGenerator {

    /**
     * Built once at construction, so each call returns this same list instance.
     */
    private val animationEvent = listOf(Event.Animate(gameObject, animationType))

    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> = animationEvent
}
