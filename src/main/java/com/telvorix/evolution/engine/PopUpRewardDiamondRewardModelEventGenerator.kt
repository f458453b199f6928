package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

class PopUpRewardDiamondRewardModelEventGenerator private constructor() : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // When the config value is "reward", the diamonds come through a rewarded ad. For any other
        // value, or no entry at all, Reward.diamonds applies as it is.
        val rewardCurrency = if (gameState.config["reward_diamond_ad_type"]?.value == "reward") {
            Reward.diamonds.copy(adStyle = Reward.AdStyle.REWARD)
        } else {
            Reward.diamonds
        }
        return listOf(
            Event.Purchase.SpawnEvent(
                model = RewardGameObjectModel(
                    reward = rewardCurrency
                )
            )
        )
    }

    companion object {
        /**
         * Holds no state, so a single instance is shared.
         */
        private val singleton = PopUpRewardDiamondRewardModelEventGenerator()

        operator fun invoke(): PopUpRewardDiamondRewardModelEventGenerator {
            return singleton
        }
    }
}
