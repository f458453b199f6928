/*
 * Gives the gold produced per second by a game object model: creatures produce an amount that
 * grows with level, and every other model produces zero.
 */
package com.telvorix.evolution.engine.rules

import com.telvorix.evolution.engine.Gold
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.updater.ProductionList
import kotlin.math.pow

class GoldProductionList private constructor(): ProductionList<Gold> {
    override fun currencyPerSecond(objectModel: GameObjectModel): Gold {
        return when(objectModel) {
            is Creature -> {
                val level = objectModel.level
                // Computes 2^level times level; level 3 gives 8 * 3 = 24. The pow result goes
                // through Float before conversion to Long.
                Gold(2.0.pow(level).toFloat().toLong() * level)
            }
            else -> Gold(0)
        }
    }
    companion object {
        private val singleton = GoldProductionList()
        operator fun invoke() = singleton
    }

}
