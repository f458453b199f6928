/*
 * Builds a generator that adds the energy rate panel, icon, label and compound rate text. Its
 * condition is met in one of two ways: by reaching the WalkingFish merge level while both the Fish
 * and Starfish model triggers hold, or by reaching the Salamander merge level alone. A latching
 * wrapper sits around that whole condition and gates a one-shot Init event.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EnergyRateLabel
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class AddEnergyRatePanelEventGenerator private constructor() {
    companion object {
        /**
         * The latch wraps the OR as a whole, so both branches pass through the same latch.
         */
        operator fun invoke(): EventGenerator = TriggeredEventGenerator(
            trigger = LatchingTrigger(
                LogicalOrTrigger(
                    listOf(
                        LogicalAndTrigger(
                            listOf(
                                MinMergeTrigger(minMerge = Creature.WalkingFish.level),
                                ModelTrigger(Creature.Fish),
                                ModelTrigger(Creature.Starfish)
                            )
                        ),
                        MinMergeTrigger(minMerge = Creature.Salamander.level),
                    )
                )
            ),
            eventGenerator = OneShotEventGenerator(
                eventGenerator = StaticEventGenerator(
                    listOf(
                        Event.Init(
                            gameObjectModels = listOf(
                                GameObjectModel.Fixed.EnergyRatePanel,
                                GameObjectModel.Fixed.EnergyRateIcon,
                                EnergyRateLabel,
                                GameObjectModel.Fixed.CompoundText.EnergyRateText,
                            )
                        )
                    )
                )
            )
        )
    }
}
