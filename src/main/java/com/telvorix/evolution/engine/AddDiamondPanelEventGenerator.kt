/*
 * Builds a generator that initializes the diamond panel, its icon and the diamond text once the
 * minimum-merge trigger, set to the Microbe level, is met. The trigger gates a one-shot wrapper,
 * which wraps a fixed list holding a single Init event.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.DiamondText
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class AddDiamondPanelEventGenerator private constructor() {
    companion object {
        /**
         * Each invocation builds a new generator chain rather than reusing one.
         */
        operator fun invoke(): EventGenerator = TriggeredEventGenerator(
            trigger = MinMergeTrigger(minMerge = Creature.Microbe.level),
            eventGenerator = OneShotEventGenerator(
                eventGenerator = StaticEventGenerator(
                    events = listOf(
                        Event.Init(
                            gameObjectModels = listOf(
                                GameObjectModel.Fixed.DiamondPanel,
                                GameObjectModel.Fixed.DiamondIcon,
                                DiamondText
                            )
                        )
                    )
                )
            )
        )
    }
}
