/*
 * Describes the warp icon as a scrollable colored bitmap with the Warp id, and overrides its JSON
 * type and layout key with warp-specific values.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.artist.art.BitmapRequest

data class WarpIconGameObjectModel(val active: Boolean) : GameObjectModel(
    bitmapRequest = BitmapRequest.Warp,
    positionAttributes = PositionAttributes(scrollable = true),
    id = GameObjectModelId.Warp,
    artistType = ArtistType.Bitmap.Colored(BitmapRequest.Warp),
) {
    override val jsonType: Type = Type.WarpIcon
    override val layoutKey: LayoutKey = LayoutKey.WarpIcon
}
