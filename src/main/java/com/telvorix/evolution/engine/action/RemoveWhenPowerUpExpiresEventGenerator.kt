/*
 * Builds a generator that removes the given object once the power-up's boost key trigger no longer
 * holds.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.BoostKeyTrigger
import com.telvorix.evolution.engine.NotTrigger
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TriggeredEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class RemoveWhenPowerUpExpiresEventGenerator private constructor() {
    companion object {

        operator fun invoke(gameObject: GameObject, powerUp: PowerUp): EventGenerator {
            // Pairs a negated boost-key trigger with a one-shot static list that holds a single
            // remove-object event for this object.
            return TriggeredEventGenerator(
                NotTrigger(BoostKeyTrigger(powerUp.key)),
                OneShotEventGenerator(StaticEventGenerator(listOf(Event.RemoveObject(gameObject))))
            )
        }
    }
}
