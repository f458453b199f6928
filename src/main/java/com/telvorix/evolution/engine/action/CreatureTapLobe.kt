/*
 * Makes an AI decision that taps the highest-level creature in the game, ignoring orbs, and does
 * nothing when no such creature exists. A single instance is shared through invoke.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObject

class CreatureTapLobe private constructor() : Lobe {
    override fun ponder(self: GameObject, gameState: GameState): AIThought {
        // The sort on negated level orders creatures highest first. Because sortedBy is stable,
        // ties keep their order in gameObjects.
        return gameState.gameObjects
            .mapNotNull { gameObject ->
                when (val model = gameObject.model) {
                    is Creature -> when (model) {
                        is Creature.Orb -> null
                        else -> gameObject
                    }

                    else -> null
                }
            }
            .sortedBy {
                -(it.model as Creature).level
            }
            .firstOrNull {
                // Every item left after the mapping is a creature, so this always takes the first,
                // highest-level one.
                it.model is Creature
            }?.let { AIThought.Subject.Tap(it) } ?: AIThought.DoNothing
    }

    companion object {
        operator fun invoke(): CreatureTapLobe = singleton
        private val singleton = CreatureTapLobe()
    }
}
