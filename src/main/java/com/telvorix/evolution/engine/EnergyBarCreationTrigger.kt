/*
 * Builds, through invoke, an EnergyProductionTrigger whose target comes from Lizard production
 * data with the value 1.4649; the private constructor leaves invoke as the only entry.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.Creature

class EnergyBarCreationTrigger private constructor() {
    companion object {
        inline operator fun invoke(): Trigger<TriggerResult> {
            val target = CreatureProductionData(Creature.Lizard, 1.4649).target
            return EnergyProductionTrigger(target)
        }
    }
}
