/*
 * PurchaseHistoryManagerEventGenerator() returns a TimerEventGenerator driven by a TimedTrigger of
 * 10000, not an instance of this class. Its merged generator combines two parts. One updates the
 * popup ad configuration when AdPurchaseTrigger fires. The other is a fixed event that clears the
 * ephemeral purchase history through a game state updater.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class PurchaseHistoryManagerEventGenerator private constructor() {

    companion object {
        private const val WAIT_BEFORE_CLEARING = 10000L

        operator fun invoke(): EventGenerator {
            val trigger = TimedTrigger(WAIT_BEFORE_CLEARING)
            val updater = ClearEphemeralPurchaseHistoryGameStateUpdater()
            val static = StaticEventGenerator(listOf(Event.UpdateGameState(updater)))
            val merge = MergeEventGenerator(
                listOf(
                    TriggeredEventGenerator(
                        trigger = AdPurchaseTrigger(),
                        eventGenerator = UpdatePopupAdConfigEventGenerator(),
                    ),
                    static,
                )
            )
            return TimerEventGenerator(trigger, merge)
        }
    }
}
