/*
 * Models the quick-buy button itself as a blank store bitmap that does not scroll. Its merged
 * initializers first attach fixed UI animation data, then pass the stored purchase events to
 * QuickBuyStoreButtonObjectInitializer.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.PositionAttributes

data class QuickBuyStoreButtonGameObjectModel(
    private val events: List<Event>,
) : GameObjectModel(
    bitmapRequest = BitmapRequest.StoreBlank,
    positionAttributes = PositionAttributes(scrollable = false),
    artistType = ArtistType.Bitmap.Colored(BitmapRequest.StoreBlank),
    objectInitializer = MergeObjectInitializer(
        listOf(
            AnimationTypeObjectInitializer(AnimationType.AnimationDataHolder(FixedUIAnimationData())),
            QuickBuyStoreButtonObjectInitializer(events),
        ),
    ),
) {
    /**
     * The icon and price text are sized and centred through ModelDimensionLocator on this
     * QuickBuyButton key.
     */
    override val layoutKey: LayoutKey.QuickBuyButton = LayoutKey.QuickBuyButton
}
