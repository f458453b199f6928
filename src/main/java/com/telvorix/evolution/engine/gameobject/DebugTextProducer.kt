/*
 * Produces the debug label from game state: it reads the remote_ad_data config entry and, when
 * that entry is enabled, reports how many orchestrator objects exist.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.TextProduction

class DebugTextProducer : TextProduction {
    companion object {
        private const val EMPTY_MSG = ""
        private const val TEST_AD_MSG = "Test Ads"
    }

    // Only shows text while the remote config enables test ads
    override fun createText(gameState: GameState, gameObject: GameObject): String {
        val holder: ConfigHolder? = gameState.config.get(key = "remote_ad_data")
        // Only the exact string "true" enables the label; a missing holder or any other value
        // gives the empty message.
        return if (holder?.value == "true") {
            val numOrchestrators = gameState.gameObjects.count {
                it.model == GenericOrchestrator || it.model is Orchestrator
            }
            // For example, three matching objects give "3 Orchestrators", and zero gives "Test
            // Ads".
            if (numOrchestrators > 0) "$numOrchestrators Orchestrators" else TEST_AD_MSG
        } else {
            EMPTY_MSG
        }
    }

}
