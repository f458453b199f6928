package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 *  Creates an [EventGenerator] that will add the store button to the main screen
 *  once the BetterCreatureTier1 beat is reached
 */
class AddUpgradeStoreButtonEventGenerator private constructor() {
    companion object {
        /**
         * Exposed through invoke() so callers write AddUpgradeStoreButtonEventGenerator() but
         * receive a plain EventGenerator. The private constructor is never called.
         */
        operator fun invoke(): EventGenerator = TriggeredEventGenerator(
            trigger = BeatsTrigger(BeatsRule(Beat.BetterCreatureTier1)),
            eventGenerator = OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(Event.Init(listOf(GameObjectModel.Fixed.UpgradesButton)))
                )
            )
        )
    }
}
