/*
 * Drives a living sprite's events by merging two generators. A TimerEventGenerator with a
 * TimedTrigger of SPAWN_RATE spawns SpriteDust objects initialized from this sprite. A
 * TimedEventGenerator removes the sprite on a 4000 ms trigger. It has the same shape as
 * SpriteDeathEventGenerator, minus the reward.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class SpriteEventGenerator private constructor(){
    companion object{
        private const val SPAWN_RATE = 50L
        operator fun invoke(gameObject: GameObject): EventGenerator {
            return MergeEventGenerator(
                generators = listOf(
                    TimerEventGenerator(
                        timedTrigger = TimedTrigger(SPAWN_RATE),
                        eventGenerator = StaticEventGenerator(
                            events = listOf(Event.Purchase.SpawnEvent(
                                model = GameObjectModel.SpriteDust,
                                objectInitializer = SpriteDustObjectInitializer(gameObject)
                            )))
                    ),

                    TimedEventGenerator(
                        trigger = TimedTrigger(4000L),
                        events = listOf(Event.RemoveObject(gameObject))
                    )
                )
            )
        }
    }
}
