/*
 * Each call returns one event that modifies the given game object, giving it a fresh creature
 * event generator as its initializer. That generator is built from the current game state, a new
 * home locator and the shared random source; the game time is not used.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.NormalGameObjectGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.time.GameTime

data class ResetGatherEnergyEventGenerator(
    private val gameObject: GameObject,
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val ac = CreatureEventGenerator(
            gameState = gameState,
            gameObject = gameObject,
            gameObjectHomeLocator = GameObjectHomeLocator(),
            random = NormalGameObjectGenerator.RANDOM
        )
        return listOf(Event.ModifyObject(gameObject, EventGeneratorObjectInitializer(ac)))
    }
}
