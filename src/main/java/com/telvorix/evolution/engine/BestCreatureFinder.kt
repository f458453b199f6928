package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Examines gameState and finds the highest level
 * Creature and returns it. If there are no game objects
 * it will return Bacteria
 */
class BestCreatureFinder private constructor() {
    fun findBestCreature(gameState: GameState): GameObjectModel {
        return gameState.gameObjects.maxByOrNull {
            val model = it.model
            // Non-creatures count as level 0, so one is picked only when no creature has a higher
            // level.
            val level = if (model is Creature) {
                model.level
            } else {
                0
            }
            level
        }?.model ?: Creature.Bacteria
    }
    companion object {
        private val singleton: BestCreatureFinder = BestCreatureFinder()
        /**
         * Every call returns the same shared instance.
         */
        operator fun invoke(): BestCreatureFinder {
            return singleton
        }
    }
}
