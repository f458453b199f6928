/*
 * Model for an unselectable, fixed auto popper placed in a background home, holding a timed
 * interval, a mutable pops count and an active flag; it is drawn white, filling from the empty to
 * the full bitmap.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.artist.art.BitmapRequest

data class AutoPopper(
    val interval: TimedTrigger,
    var pops: Int,
    override val home: GameObjectModel.Home.Background,
    val active: Boolean = true
) : GameObjectModel(
    objectInitializer = ColorObjectInitializer(HSV.WHITE),
    positionAttributes = PositionAttributes(movable = false, selectable = false),
    artistType = ArtistType.Bitmap.Fill(
        BitmapRequest.AutoPopperEmpty,
        BitmapRequest.AutoPopperFull
    ),
    bitmapRequest = BitmapRequest.AutoPopperEmpty
) {
    /**
     * These overrides give the popper its own JSON type and layout key instead of the base
     * model's.
     */
    override val jsonType: Type = Type.AutoPopper
    override val layoutKey: LayoutKey = LayoutKey.AutoPopper
}
