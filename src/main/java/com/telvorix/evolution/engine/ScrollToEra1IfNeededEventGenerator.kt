/*
 * Navigates to the Era1 background unless MinMergeTrigger is satisfied for the Fish level. When
 * the trigger passes, a one-shot wrapper around NullEventGenerator is used instead, so that branch
 * contributes no navigation.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.NullEventGenerator

class ScrollToEra1IfNeededEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator {
            return IfElseEventGenerator(
                trigger = MinMergeTrigger(minMerge = Creature.Fish.level),
                positiveEvents = OneShotEventGenerator(NullEventGenerator()),
                negativeEvents = NavigateEventGenerator.invoke(GameObjectModel.Home.Background.Era1, duration = 1)
            )
        }
    }
}
