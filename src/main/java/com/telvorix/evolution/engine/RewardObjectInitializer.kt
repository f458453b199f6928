/*
 * Object initializer for reward objects: when a game object is set up, it installs the event
 * generator chosen by the reward's state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class RewardObjectInitializer(
    private val reward: Reward
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // The generator captures this same object so its later events can remove it from the game.
        gameObject.eventGenerator = RewardObjectEventGenerator(gameObject, reward)
    }
}
