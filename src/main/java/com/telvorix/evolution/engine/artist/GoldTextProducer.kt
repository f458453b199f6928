package com.telvorix.evolution.engine.artist

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject

class GoldTextProducer private constructor() : TextProduction {
    override fun createText(gameState: GameState, gameObject: GameObject): String {
        // This shows the wallet's current energy total, not the production rate. The instance is
        // shared because it holds no state.
        return gameState.wallet.energy.toFormattedString()
    }

    companion object {
        private val singleton = GoldTextProducer()
        operator fun invoke() = singleton
    }
}
