/*
 * Supplies the wallet's diamond count as display text from one shared instance. It formats only
 * when the count changes and otherwise returns the cached string.
 */
package com.telvorix.evolution.engine.artist

import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject

class DiamondTextProducer private constructor() : TextProduction {

    private var lastDiamonds: Diamonds = Diamonds(0)
    private var diamondString: String = "0"

    override fun createText(gameState: GameState, gameObject: GameObject): String {
        gameState.wallet.diamonds.let {
            // The cache starts matched to zero diamonds, so a zero wallet returns "0" without
            // formatting.
            if (lastDiamonds != it) {
                diamondString = it.toFormattedString()
                lastDiamonds = it
            }
        }
        return diamondString
    }

    companion object {
        private val singleton = DiamondTextProducer()
        operator fun invoke() = singleton
    }
}
