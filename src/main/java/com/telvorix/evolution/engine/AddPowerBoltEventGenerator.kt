/*
 * Builds a generator that initializes the fixed power bolt object. It reuses the instant-spawn
 * trigger supplied by PopupAdEventGenerator, so the bolt appears under that trigger's condition.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class AddPowerBoltEventGenerator private constructor() {
    companion object {
        /**
         * A new trigger is requested on each call.
         */
        operator fun invoke(): EventGenerator = TriggeredEventGenerator(
            trigger = PopupAdEventGenerator.instantSpawnTrigger(),
            eventGenerator = OneShotEventGenerator(
                eventGenerator = StaticEventGenerator(
                    listOf(
                        Event.Init(
                            gameObjectModels = listOf(
                                GameObjectModel.Fixed.PowerBolt,
                            )
                        )
                    )
                )
            )
        )
    }
}
