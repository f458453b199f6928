/*
 * Creates a generator that spawns one unselectable Kyle doppelganger. A fixed spawn event is
 * wrapped in StaticEventGenerator and then OneShotEventGenerator, and fallTime is handed to the
 * spawned object's initializer.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.PositionAttributes

class CreateFallingKyleEventGenerator private constructor() {
    companion object {
        /**
         * fallTime passes unchanged to FallingKyleObjectInitializer; the event list is built once
         * per invoke call, not on every tick.
         */
        operator fun invoke(fallTime: Long): EventGenerator = OneShotEventGenerator(
            eventGenerator = StaticEventGenerator(
                listOf(
                    Event.Purchase.SpawnEvent(
                        model = GameObjectModel.Doppelganger(
                            KyleGameObjectModel(),
                            PositionAttributes(selectable = false)
                        ),
                        objectInitializer = FallingKyleObjectInitializer(fallTime)
                    )
                )
            )
        )
    }
}
