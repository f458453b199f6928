package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Periodically spawns a sprite. The interval comes from upgrade data through
 * SpriteSpawnTimeParser.
 */
class SpriteOrchestratorEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator {
            return TimerEventGenerator(
                timeUntilEvent = DynamicTimedTrigger(SpriteSpawnTimeParser(SpriteTimeUpgradeParser())),
                eventGenerator = StaticEventGenerator(
                    eventList = listOf(
                        Event.Purchase.SpawnEvent(
                            targetGameObjectModel = GameObjectModel.Sprite,
                            initializer = SpriteObjectInitializer
                        ),
                        Event.PlaySound(SoundTemplate.spriteLoop)
                    )
                )
            )
        }
    }
}
