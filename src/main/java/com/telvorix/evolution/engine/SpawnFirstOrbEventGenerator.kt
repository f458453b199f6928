/*
 * Builds the generator that grants the spawner power-up. It nests a one-event static list inside
 * OneShotEventGenerator, and that inside TimeOutEventGenerator with MinMergeTrigger(2) as its
 * trigger.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.PowerUp
import com.telvorix.evolution.engine.gameobject.EventGenerator

class SpawnFirstOrbEventGenerator private constructor() {

    companion object {
        private const val NUMBER_OF_ORBS = 14
        /**
         * Used as the power-up's expireTime, so its unit follows whatever PowerUp expects.
         */
        private const val POWER_UP_EXPIRE = 23_500L
        operator fun invoke(): EventGenerator {
            // Give the player a 1k spawner as a gift.

            val trigger = MinMergeTrigger(2)
            // The single UpdateGameState event hands PowerUpGameStateUpdater a PowerUp keyed
            // "spawner". SpawnPowerUpTimeParser looks up that same key, so renaming it here breaks
            // that lookup.
            return TimeOutEventGenerator(
                trigger = trigger,
                eventGenerator = OneShotEventGenerator(
                    StaticEventGenerator(
                        listOf(
                            Event.UpdateGameState(
                                PowerUpGameStateUpdater(
                                    PowerUp(
                                        key = "spawner",
                                        power = 1_000.0,
                                        expireTime = POWER_UP_EXPIRE,
                                    )
                                )
                            ),
                        )
                    )
                )
            )
        }
    }
}
