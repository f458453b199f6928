/*
 * Builds the generator that spawns the tutorial object. Its trigger requires that
 * MinMergeTrigger(2) does not hold and that no object matches a TutorialGameObjectModel, and the
 * spawn itself is wrapped in OneShotEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

class SpawnTutorialEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator {
            // The presence check wraps a fresh TutorialGameObjectModel in
            // DynamicGameObjectModelMatcher, while the spawn event builds another separate
            // instance.
            return TriggeredEventGenerator(
                trigger = LogicalAndTrigger(
                    NotTrigger(MinMergeTrigger(2)),
                    NotTrigger(ObjectModelTrigger(DynamicGameObjectModelMatcher(TutorialGameObjectModel()))),
                ),
                eventGenerator = OneShotEventGenerator(
                    StaticEventGenerator(
                        listOf(
                            Event.Purchase.SpawnEvent(
                                model = TutorialGameObjectModel(),
                            )
                        )
                    )
                )
            )
        }
    }
}
