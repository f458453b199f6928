package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.Engine
import com.telvorix.evolution.engine.GameState

/**
 * Interface for a view that displays the game engine.
 *
 * Implementations of this interface are responsible for loading an engine instance and reacting to
 * game state updates.
 */
interface EngineView {
    /**
     * Loads the game engine into the view.
     *
     * @param gameEngine The [Engine] instance to load.
     */
    fun loadEngine(gameEngine: Engine)

    /**
     * Called when the game engine's state is updated.
     *
     * @param gameState The new [GameState] of the game.
     */
    fun onEngineUpdate(gameState: GameState)
}
