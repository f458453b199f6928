/*
 * On every call, emits a shake animation for the object together with a shake sound. The sound is
 * copied from the template, with the object's dimension set as its origin.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class ShakeAnimationGenerator(val gameObject: GameObject): EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return listOf(
            Event.Animate(gameObject, AnimationType.Shake),
            Event.PlaySound(
                SoundTemplate.shake.copy(dimOfOrigin = gameObject.dim)
            ),
        )
    }

}
