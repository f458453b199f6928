/*
 * Chooses the reward offer from the best merge in history: Rating when it equals the RedFox level
 * exactly, and Share for any other value, higher or lower.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Creature

class RewardOfferGenerator private constructor() {

    fun createOffer(gameState: GameState): Offer {
        val best = gameState.history.bestMerge
        return if (best == Creature.RedFox.level) Offer.Rating else Offer.Share
    }

    companion object {
        operator fun invoke(): RewardOfferGenerator = singleton
        private val singleton = RewardOfferGenerator()
    }
}
