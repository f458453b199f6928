/*
 * Sets a game object's artist to whatever the industrial complex's object generator returns for
 * the artist type held here; the game state passed in is not read.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class ArtistObjectInitializer(
    private val artistType: ArtistType
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.artist = industrialComplex.gameObjectGenerator.getArtist(artistType)
    }
}
