package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.artist.ArtistFactory

/**
 * Extends ArtistFactory, so every generator must also meet that contract. Results are
 * MutableGameObject, so callers can keep setting up objects after creation.
 */
interface GameObjectGenerator : ArtistFactory {
    /**
     * Tells a Generator to make new game objects
     *
     * @param gameState The current game state
     * @param industrialComplex The resources required to create a new game object
     * @param screenDimension The dimension of the screen
     * @param gameObjectModel The model that drives the type of game object created
     */
    fun createNewGameObjects(
        gameState: GameState,
        industrialComplex: IndustrialComplex,
        screenDimension: Dimension,
        gameObjectModel: GameObjectModel
    ): List<MutableGameObject>
}
