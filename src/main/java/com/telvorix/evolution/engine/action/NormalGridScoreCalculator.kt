/*
 * Scores a grid as the sum of per-model values. Creatures weigh 1000 per level, and orbs count
 * their contained creature three levels higher. Kyle and text box models add 1000000, and anything
 * else adds nothing.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel

class NormalGridScoreCalculator : GridScoreCalculator {
    private fun gridTotal(model: GameObjectModel): Int {
        // Orb is tested first, so an orb never reaches the plain Creature branch.
        return when (model) {
            is Creature.Orb -> {
                orbScore(model)
            }
            is Creature -> {
                model.level * LEVEL_MULITPLIER
            }
            is KyleGameObjectModel, is TextBoxGameObjectModel -> {
                VERY_REPULSIVE
            }
            else -> 0
        }
    }

    private fun orbScore(model: Creature.Orb): Int {
        // Example: an orb holding a level-2 creature scores (2 + 3) * 1000 = 5000.
        return ((model.modelInContainer as Creature).level + ORB_BONUS_MULITPLE) * LEVEL_MULITPLIER
    }

    override fun calculateScore(gridContents: GridContents): GridScore {
        // An empty grid sums to 0.
        val score = gridContents.models.sumOf { model ->
            gridTotal(model)
        }
        return GridScore(score)
    }

    companion object {
        private const val LEVEL_MULITPLIER = 1000
        private const val ORB_BONUS_MULITPLE = 3
        private const val VERY_REPULSIVE = 1000000
    }
}
