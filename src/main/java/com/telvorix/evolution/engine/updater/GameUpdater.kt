/*
 * Contract for one update pass over mutable game state, returning type T.
 */
package com.telvorix.evolution.engine.updater

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.time.GameTime

interface GameUpdater<T> {
    fun update(gameState: MutableGameState, gameTime: GameTime): T
}
