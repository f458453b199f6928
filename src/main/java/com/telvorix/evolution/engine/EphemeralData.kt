/*
 * Defines the values kept in the game's ephemeral state together with the string keys they are
 * stored under. Each two-state flag is a sealed class with two singleton objects and a fixed KEY,
 * so code compares against Active/Inactive or Ready/NotReady by identity. The counts carry an Int
 * and build their key from the home they belong to. EphemeralData wraps any of these, and because
 * it is a data class, two wrappers are equal when their items are equal.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Wraps a value held in the game's ephemeral state, looked up by a string key.
 */
data class EphemeralData(val ephemeralItem: Any) {
    sealed class EnergyPowerUpAnimation {
        object Active : EnergyPowerUpAnimation()
        object Inactive : EnergyPowerUpAnimation()

        companion object {
            const val KEY = "energy_power_up_animation"
        }
    }

    data class CreatureCount(val count: Int) {
        companion object {
            /**
             * The key takes the simple name of the home's runtime class, so all homes of one class
             * share a single count; for a Home subclass named X, the key is creature_count_X.
             */
            fun key(home: GameObjectModel.Home) = "creature_count_${home::class.java.simpleName}"
        }
    }

    /**
     * Uses the same per-class naming as CreatureCount but with its own prefix, so a pop count
     * never collides with a creature count for the same home.
     */
    data class PopCount(val count: Int) {
        companion object {
            fun key(home: GameObjectModel.Home) = "pop_count_${home::class.java.simpleName}"
        }
    }

    sealed class ScrollBlocked {
        object Active : ScrollBlocked()
        object Inactive : ScrollBlocked()

        companion object {
            const val KEY = "scroll_blocked"
        }
    }

    sealed class RewardState {
        object Active : RewardState()
        object Inactive : RewardState()

        companion object {
            const val KEY = "reward_state"
        }
    }

    sealed class QuickBuy {
        object Active : QuickBuy()
        object Inactive : QuickBuy()

        companion object {
            const val KEY = "quick_buy"
        }
    }

    /**
     * Defaults to an empty list, so a history created without arguments holds no purchases.
     */
    data class EphemeralPurchaseHistory(val purchases: List<PurchaseEventData> = listOf()) {
        companion object {
            const val KEY = "ephemeral_purchase_history"
        }
    }

    sealed class AdState {
        object Ready : AdState()
        object NotReady : AdState()

        companion object {
            const val KEY = "ad_state"
        }
    }

    companion object {
        /**
         * Key marking that the game is blocked.
         */
        const val GameBlocked = "game_blocked"
    }
}
