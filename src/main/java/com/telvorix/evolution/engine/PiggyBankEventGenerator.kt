/*
 * Credits currency for time since the last save. The companion factory wraps the generator in a
 * LogicalAndTrigger and a OneShotEventGenerator. The AND needs three things: a
 * BaseProductionTrigger built with Energy(1L), a 200 TimedTrigger, and either an AdReadyTrigger or
 * a 10000 TimedTrigger fallback. generateEvents then turns the capped elapsed time into one
 * AddCurrency event, plus a BankDialog event for long absences.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime
import kotlin.math.min

data class PiggyBankEventGenerator(private val maxBankTime: Long) : EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // Caps the time since save at maxBankTime and converts it to whole seconds by Long
        // division, e.g. 95,500 ms with a 60,000 cap gives 60.
        val bankMax = min(gameState.timeSinceSave, maxBankTime) / MILLISECOND_TO_SECOND
        // Each banked second pays the current base production rate, so 60 seconds at rate 3 pays
        // 180.
        val currencyAmount = gameState.baseProductionRate * bankMax
        // Uses the uncapped time, so gaps under 10,000 ms add the currency without showing the
        // dialog.
        return if (gameState.timeSinceSave >= MIN_TIME_FOR_DIALOG) {
            listOf(
                Event.AddCurrency(currencyAmount),
                Event.BankDialog(currencyAmount)
            )
        } else {
            listOf(Event.AddCurrency(currencyAmount))
        }
    }

    companion object {
        private const val BANK_TRIGGER_DELAY = 200L
        private const val AD_WAIT_TIMEOUT = 10000L
        private const val MILLISECOND_TO_SECOND = 1000
        private const val MIN_TIME_FOR_DIALOG = 10000L

        operator fun invoke(model: GameObjectModel.Invisible.PiggyBank): EventGenerator =
            TriggeredEventGenerator(
                trigger = LogicalAndTrigger(
                    triggers = listOf(
                        BaseProductionTrigger(Energy(1L)),
                        TimedTrigger(BANK_TRIGGER_DELAY),
                        LogicalOrTrigger(
                            listOf(
                                AdReadyTrigger(),
                                TimedTrigger(AD_WAIT_TIMEOUT),
                            )
                        )
                    )
                ),
                eventGenerator = OneShotEventGenerator(PiggyBankEventGenerator(model.maxBankTime))
            )
    }
}
