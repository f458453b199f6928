/*
 * Describes an unmovable spawner of orb models at a given interval, drawn by the Fill bitmap
 * artist over empty and full hourglass images.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.artist.art.BitmapRequest

/**
 * The GameObjectModel for a spawner
 *
 * @param [orb]
 * @param [interval] Time interval to spawn
 */
data class SpawnerGameObjectModel(
    val orb: GameObjectModel,
    val interval: Long
) : GameObjectModel(
    bitmapRequest = BitmapRequest.HourglassEmpty,
    positionAttributes = PositionAttributes(
        movable = false
    ),
    artistType = ArtistType.Bitmap.Fill(
        BitmapRequest.HourglassEmpty,
        BitmapRequest.HourglassFull
    )
) {
    /**
     * Home is read from orb once, at construction, so it matches the spawned model's home.
     */
    override val home: Home = orb.home

    override val layoutKey: LayoutKey = LayoutKey.Spawner

    override val jsonType: Type = Type.Spawner
}
