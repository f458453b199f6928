/*
 * Produces sprites over time through a TimerEventGenerator whose DynamicTimedTrigger takes its
 * interval from SpriteSpawnTimeParser. On each trigger, it emits a spawn of a Sprite set up by the
 * shared SpriteObjectInitializer object, plus a play of the spriteLoop sound.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class SpriteOrchestratorEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator {
            return TimerEventGenerator(
                timedTrigger = DynamicTimedTrigger(SpriteSpawnTimeParser(SpriteTimeUpgradeParser())),
                eventGenerator = StaticEventGenerator(
                    events = listOf(
                        Event.Purchase.SpawnEvent(
                            model = GameObjectModel.Sprite,
                            objectInitializer = SpriteObjectInitializer
                        ),
                        Event.PlaySound(SoundTemplate.spriteLoop)
                    )
                )
            )
        }
    }
}
