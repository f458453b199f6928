/*
 * Schedules what follows a sprite's death by merging three generators. A TimerEventGenerator with
 * a TimedTrigger of DUST_SPAWN_TIME spawns SpriteDust objects, each initialized from the dying
 * sprite. The reward event uses a trigger of SpriteDeathAnimation.FALL_TIME, so it lines up with
 * the 1500 ms fall. The sprite is removed on a 3000 ms trigger, after the 1800 ms fade in
 * SpriteDeathAnimation has ended.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class SpriteDeathEventGenerator private constructor() {
    companion object {
        private const val DUST_SPAWN_TIME = 50L
        operator fun invoke(gameObject: GameObject, reward: Event): EventGenerator {
            return MergeEventGenerator(
                generators = listOf(
                    TimerEventGenerator(
                        timedTrigger = TimedTrigger(DUST_SPAWN_TIME),
                        eventGenerator = StaticEventGenerator(
                            events = listOf(Event.Purchase.SpawnEvent(
                                model = GameObjectModel.SpriteDust,
                                objectInitializer = SpriteDustObjectInitializer(gameObject)
                            )))
                        ),

                        TimedEventGenerator(
                            trigger = TimedTrigger(3000L),
                            events = listOf(Event.RemoveObject(gameObject)),

                        ),
                    TimedEventGenerator(
                        trigger = TimedTrigger(SpriteDeathAnimation.FALL_TIME),
                        events = listOf(reward)
                    )

                )
            )
        }
    }
}
