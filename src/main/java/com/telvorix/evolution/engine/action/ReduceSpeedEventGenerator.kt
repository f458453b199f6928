/*
 * Slowly decays an object's speed tag toward 1.0: each time the inner generator runs, it emits one
 * modify event that lowers speed by 0.005. The public invoke wraps it in a timer generator with a
 * trigger of 100, so callers only ever get the timed version.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TagObjectInitializer
import com.telvorix.evolution.engine.TimerEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class ReduceSpeedEventGenerator private constructor(
    private val gameObject: GameObject
): EventGenerator {


    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // An object with no speed tag, or a tag of another type, yields no events.
        return when (val tag = gameObject.tags.getTag(TagId.Speed)) {
            is GameObjectTag.Speed -> {
                // Only speeds above 1.0 decay, so the floor can be undershot by less than one
                // step; e.g. 1.003 becomes 0.998, and decay stops after that.
                if (tag.speed > 1.0) {
                    listOf(
                        Event.ModifyObject(
                            gameObject,
                            TagObjectInitializer(
                                TagId.Speed,
                                GameObjectTag.Speed(tag.speed - 0.005)
                            )
                        )
                    )
                } else {
                    emptyList()
                }
            }

            else -> emptyList()
        }
    }

    companion object {
        operator fun invoke(gameObject: GameObject): EventGenerator {
            return TimerEventGenerator(
                TimedTrigger(100),
                ReduceSpeedEventGenerator(gameObject)
            )
        }
    }
}
