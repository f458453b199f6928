/*
 * Moshi adapter that saves a BaseGameState by wrapping it in a GameStateSave; reading one back
 * through this adapter throws UnsupportedOperationException.
 */
package com.telvorix.evolution.engine.saving

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.telvorix.evolution.engine.BaseGameState

class GameStateAdapter {
    @FromJson
    fun fromJson(gameStateSave: GameStateSave): BaseGameState = throw UnsupportedOperationException(gameStateSave.toString())

    @ToJson
    fun toJson(gameState: BaseGameState) = GameStateSave(gameState)
}
