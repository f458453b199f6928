/*
 * Builds the event generator for an instant-spawner object from two parts combined in a
 * MultiEventGenerator. The first, wrapped as one-shot, emits a free PowerUpPurchase for the
 * power-up and a SpawnEvent of its PowerUpTimer. The second waits on a PlayTimeTrigger set to the
 * power-up's expireTime, then emits, also one-shot, the removal events for this object.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.BetterCreatureAnimationEventGenerator
import com.telvorix.evolution.engine.Free
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.PlayTimeTrigger
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TriggeredEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class InstantSpawnerEventGenerator private constructor() {

    companion object {
        operator fun invoke(gameObject: GameObject, powerUp: PowerUp): EventGenerator {
            return MultiEventGenerator(
                listOf(
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.Purchase.PowerUpPurchase(powerUp, cost = Free()),
                                Event.Purchase.SpawnEvent(
                                    model = PowerUpTimer(powerUp),
                                )
                            )
                        )
                    ),
                    TriggeredEventGenerator(
                        PlayTimeTrigger(powerUp.expireTime),
                        OneShotEventGenerator(
                            eventGenerator = StaticEventGenerator(
                                events = BetterCreatureAnimationEventGenerator.removeEventsFor(gameObject)
                            )
                        )
                    )
                )
            )
        }
    }
}
