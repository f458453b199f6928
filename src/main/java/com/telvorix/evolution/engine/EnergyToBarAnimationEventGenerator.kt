/*
 * Creates an event generator, wrapped in OneShotEventGenerator, that acts on an energy bar object
 * whose home matches the given home. For such an object it spawns an object through
 * GenericOrchestrator, initialized with the start dimension and the energy amount. Any other
 * object gets no events.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EnergyBarGameObjectModel
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator
import com.telvorix.evolution.engine.gameobject.NullEventGenerator

class EnergyToBarAnimationEventGenerator private constructor() {
    companion object {
        /**
         * Reached by calling the class name like a constructor, since the real constructor is
         * private.
         */
        operator fun invoke(
            energy: Energy,
            startDimension: Dimension,
            home: GameObjectModel.Home,
        ): EventGenerator {
            // Both conditions must hold together, and the given home is passed as both arguments
            // of HomeTrigger. When they fail, NullEventGenerator serves as the else branch.
            return OneShotEventGenerator(
                IfElseEventGenerator(
                    LogicalAndTrigger(
                        listOf(
                            ModelTrigger(StaticGameObjectModelMatcher(EnergyBarGameObjectModel)),
                            HomeTrigger(home, home),
                        ),
                    ),
                    StaticEventGenerator(
                        listOf(
                            Event.Purchase.SpawnEvent(
                                GenericOrchestrator,
                                objectInitializer =
                                    EnergyBarUpdateObjectInitializer(
                                        startDimension,
                                        energy,
                                    ),
                            ),
                        ),
                    ),
                    NullEventGenerator(),
                ),
            )
        }
    }
}
