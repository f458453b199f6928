/*
 * Turns a touch on a sprite into a single event that modifies that sprite with a death initializer
 * carrying a reward. The reward is computed from the game state at the moment of the touch.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.TouchActionGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

/**
 * Generates actions when a sprite is touched
 * @param gameObject is the sprite [GameObject]
 * @param rewardGenerator is a [SpriteRewardGenerator]
 */
data class SpriteTouchActionGenerator(
    private val gameObject: GameObject,
    private val rewardGenerator: SpriteRewardGenerator
): TouchActionGenerator {
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        return buildList {
            // An ignored motion gives an empty list, and in that case the reward generator is not
            // called at all.
            if (touchInput.motion != Motion.Ignore) {
                val reward = rewardGenerator.getReward(gameState)
                add(GameAction.EventAction(Event.ModifyObject(
                    gameObject,
                    SpriteDeathObjectInitializer(reward)
                )))
            }
        }
    }
}
