/*
 * Game object model that carries a reward. It uses default position attributes and an invisible
 * artist, and its initializer attaches the reward's event logic to the object it creates.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.Orchestrator
import com.telvorix.evolution.engine.gameobject.PositionAttributes

data class RewardGameObjectModel(
    val reward: Reward,
) : GameObjectModel(
    objectInitializer = RewardObjectInitializer(reward),
    positionAttributes = PositionAttributes(),
    artistType = ArtistType.Invisible
), Orchestrator {
    override val jsonType: GameObjectModel.Type = GameObjectModel.Type.Reward

    companion object {
        /**
         * Convenience factory: wraps a list of reward object models in a new Reward, so callers
         * need not build the Reward themselves.
         */
        operator fun invoke(rewards: List<GameObjectModel>): RewardGameObjectModel =
            RewardGameObjectModel(Reward(rewards = rewards))
    }
}
