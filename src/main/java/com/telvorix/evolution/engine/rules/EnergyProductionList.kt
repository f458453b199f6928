/*
 * Gives the energy each game object produces per second. Creatures yield level × 2^level and every
 * other object yields zero. One shared instance is reached through invoke().
 */
package com.telvorix.evolution.engine.rules

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.updater.ProductionList

class EnergyProductionList private constructor() : ProductionList<Energy> {

    override fun currencyPerSecond(objectModel: GameObjectModel): Energy {
        return if (objectModel is Creature) {
            calculateEnergy(objectModel)
        } else {
            Energy(0L)
        }
    }

    private fun calculateEnergy(objectModel: Creature): Energy {
        var num = Energy(2.0)
        // Doubling from 2 level-1 times gives 2^level. For level 3 that is 2→4→8, and 8 × 3 = 24.
        repeat(objectModel.level - 1) {
            num *= 2.0
        }
        return num * objectModel.level.toDouble()
    }

    companion object {
        private val singleton = EnergyProductionList()
        operator fun invoke() = singleton
    }
}
