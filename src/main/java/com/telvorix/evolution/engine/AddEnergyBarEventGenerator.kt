/*
 * Builds a generator that initializes the energy bar and its text when the energy bar creation
 * trigger fires. A fixed Init event is passed through a one-shot wrapper.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EnergyBarGameObjectModel
import com.telvorix.evolution.engine.gameobject.EnergyBarText
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class AddEnergyBarEventGenerator private constructor() {
    companion object {
        /**
         * The list is typed explicitly as GameObjectModel so that both the bar model and the text
         * fit the Init parameter.
         */
        operator fun invoke(): EventGenerator = TriggeredEventGenerator(
            trigger = EnergyBarCreationTrigger(),
            eventGenerator = OneShotEventGenerator(
                eventGenerator = StaticEventGenerator(
                    listOf(
                        Event.Init(
                            gameObjectModels = listOf<GameObjectModel>(
                                EnergyBarGameObjectModel,
                                EnergyBarText
                            )
                        )
                    )
                )
            )
        )
    }
}
