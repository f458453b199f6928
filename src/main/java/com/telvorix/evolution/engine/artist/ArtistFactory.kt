/*
 * Supplies the game-object artist that matches a given artist type.
 */
package com.telvorix.evolution.engine.artist

import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

interface ArtistFactory {

    fun getArtist(artistType: ArtistType): GameObjectArtist
}
