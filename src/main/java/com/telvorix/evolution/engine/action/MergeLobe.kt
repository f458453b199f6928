/*
 * Picks a merge for an AI-driven object from the creatures on the board, leaving out orbs. It
 * pairs the highest-ranked creature with another object whose model is equal. If no such pair
 * exists, it returns DoNothing.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObject
import kotlin.math.hypot

class MergeLobe private constructor() : Lobe {
    fun bestMerge(self: GameObject, gameState: GameState): AIThought {
        val allPets = gameState.gameObjects
            .filter { it.model is Creature && it.model !is Creature.Orb }
            .sortedBy {
                hypot(
                    x = it.dim.centerX() - self.dim.centerX(),
                    y = it.dim.centerY() - self.dim.centerY()
                )
            }
            .sortedBy { -(it.model as Creature).level }
        return allPets.firstNotNullOfOrNull { pet ->
            allPets
                .filter { it.model == pet.model && it != pet }
                .firstOrNull()
                ?.let { AIThought.Subject.Merge(pet, it) }
        } ?: AIThought.DoNothing
    }

    override fun ponder(self: GameObject, gameState: GameState) = bestMerge(self, gameState)

    companion object {
        private val singleton = MergeLobe()
        operator fun invoke() = singleton
    }
}
