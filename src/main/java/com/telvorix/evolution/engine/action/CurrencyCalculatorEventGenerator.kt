/*
 * Collects elapsed time while there is base production and emits one AddCurrency payout each time
 * a period has passed. The companion factory places the calculator behind a negated config
 * trigger.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.ConfigTrigger
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.IfElseEventGenerator
import com.telvorix.evolution.engine.NotTrigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.NullEventGenerator
import com.telvorix.evolution.engine.time.GameTime

/**
 * An [EventGenerator] that periodically adds [Energy] based on the production rate and multiplier.
 * @param lastTime - The time accumulated since the last payout
 */
data class CurrencyCalculatorEventGenerator(private var lastTime: Long) : EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        if (gameState.baseProductionRate > Energy.ZERO) lastTime += gameTime.timeElapsed
        // With a multiplier of 2 the period halves to 500 ms and the payout is rate * 2 * 0.5.
        // Each payout therefore equals the base rate, and the multiplier only makes payouts more
        // frequent.
        val timePerUpdate = TIME_BETWEEN_UPDATES / (gameState.energyProductionMultiplier)
        if (lastTime < timePerUpdate) return emptyList()
        val gold = gameState.baseProductionRate * gameState.energyProductionMultiplier *
                (timePerUpdate / MILLIS_PER_SECOND)
        // At most one payout is made per call, and the surplus time carries over. Below MIN_GOLD,
        // lastTime is not reduced and nothing is paid.
        if (gold >= MIN_GOLD) {
            lastTime -= timePerUpdate
            return listOf(Event.AddCurrency(gold))
        }
        return emptyList()
    }

    companion object {
        private val MIN_GOLD = Energy(1)
        private const val MILLIS_PER_SECOND = 1000.0
        const val TIME_BETWEEN_UPDATES = 1000L // = 1 seconds

        operator fun invoke(): EventGenerator = IfElseEventGenerator(
            NotTrigger(ConfigTrigger("creature_behavior", "collect_energy")),
            CurrencyCalculatorEventGenerator(0),
            NullEventGenerator()
        )
    }
}
