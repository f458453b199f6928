/*
 * Produces the event sequence for one energy power-up. It wraps one-shot state updates, pauses and
 * a spawn in order inside a single MultiEventGenerator. The game object passed in is the one whose
 * eventGenerator this becomes, so the last step deletes the sequence's own owner. The only state
 * it touches is the ephemeral entry under the key energy_power_up_animation, which it sets to
 * Active at the start and to Inactive near the end.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.BetterCreatureAnimationEventGenerator
import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.GameUnBlockedTrigger
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.PauseEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TextBitmapGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * The private constructor means the class is never instantiated. The companion's operator invoke
 * is the only entry point, so a call like EnergyPowerUpOrchestratorEventGenerator(obj, 2) reads
 * like a constructor but returns an EventGenerator.
 */
class EnergyPowerUpOrchestratorEventGenerator private constructor() {
    companion object {
        /**
         * This extra delay is handed to TimedTrigger after the unblock pause, so the text does not
         * spawn the instant the view changes; the later hold passes 1200 to the same kind of
         * trigger.
         */
        private const val PAUSE_AFTER_UNBLOCK_TIME = 200L

        /**
         * Builds the power-up sequence: mark the animation Active, wait for the game view, spawn
         * "<multiplier>X" text, hold it for 1200, mark it Inactive, then remove gameObject. A
         * multiplier of 2 shows "2X".
         */
        operator fun invoke(
            gameObject: GameObject,
            multiplier: Int,
        ): EventGenerator {
            // The order of these steps carries the rules. Active is written before any pause. The
            // text spawns only after both the unblock pause and the short delay. Inactive is
            // written before the removal events, so the ephemeral flag is cleared while the owning
            // object still exists.
            return MultiEventGenerator(
                listOf(
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.UpdateGameState(
                                    EphemeralGameStateUpdater(
                                        "energy_power_up_animation",
                                        EphemeralData(EphemeralData.EnergyPowerUpAnimation.Active)
                                    )
                                )
                            )
                        )
                    ),
                    // Pause until in game view
                    PauseEventGenerator(GameUnBlockedTrigger()),
                    // Little pause after we change views
                    PauseEventGenerator(TimedTrigger(PAUSE_AFTER_UNBLOCK_TIME)),
                    // Now create our text
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.Purchase.SpawnEvent(
                                    model = TextBitmapGameObjectModel(
                                        text = Text(
                                            rawText = "${multiplier}X"
                                        ), scrollable = false
                                    ),
                                    objectInitializer = EnergyPowerUpTextObjectInitializer()
                                )
                            )
                        )
                    ),
                    PauseEventGenerator(TimedTrigger(1200)),
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.UpdateGameState(
                                    EphemeralGameStateUpdater(
                                        key = "energy_power_up_animation",
                                        EphemeralData(EphemeralData.EnergyPowerUpAnimation.Inactive)
                                    )
                                )
                            )
                        )
                    ),
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            events = BetterCreatureAnimationEventGenerator.removeEventsFor(
                                gameObject = gameObject
                            )
                        )
                    )
                )
            )
        }
    }
}
