/*
 * An AI lobe that taps the first orb or box in the game state's object list, and returns DoNothing
 * when there is none. A single shared instance is handed out by invoke, since the lobe keeps no
 * state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class PoppingLobe private constructor() : Lobe {
    override fun ponder(self: GameObject, gameState: GameState): AIThought {
        // self is never read, and the order of gameObjects decides which target is chosen.
        val target: GameObject? =
            gameState.gameObjects.firstOrNull { it.model is Creature.Orb || it.model is GameObjectModel.Box }
        return if (target != null) AIThought.Subject.Tap(target) else AIThought.DoNothing
    }

    companion object {
        private val singleton = PoppingLobe()
        operator fun invoke() = singleton
    }
}
