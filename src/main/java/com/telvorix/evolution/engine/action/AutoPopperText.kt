/*
 * Describes the non-selectable text object shown for an auto popper's home. Its text comes from
 * AutoPopperCounterTextProducer and is drawn centred in the UI font with the spawner-text shadow.
 * When it is created, a merged initializer runs a fade-scrolling animation bound to the world and
 * sets the colour to white. Its layout key is always AutoPopper.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.World
import com.telvorix.evolution.engine.artist.textproducers.AutoPopperCounterTextProducer
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.FadeScrollingAnimationObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.PositionAttributes
import com.telvorix.evolution.engine.gameobject.TextAlign
import com.telvorix.evolution.engine.gameobject.TextArtistData

/**
 * The world is held only so it can be passed to the fade-scrolling initializer. As data-class
 * properties, world and home together decide equality.
 */
data class AutoPopperText(
    private val world: World,
    override val home: GameObjectModel.Home
) : GameObjectModel(
    positionAttributes = PositionAttributes(selectable = false),
    artistType = ArtistType.Text(
        TextArtistData(
            textProducer = AutoPopperCounterTextProducer(),
            alignment = TextAlign.Center,
            typefaceRequest = TypefaceRequest.UiFont,
            shadowLayer = ShadowLayer.SpawnerText,
            textPercentOfObjectWidth = AUTO_POPPER_TEXT_WIDTH
        )
    ),
    objectInitializer = MergeObjectInitializer(
        listOf(
            FadeScrollingAnimationObjectInitializer(world),
            ColorObjectInitializer(HSV.WHITE)
        )
    )
) {
    /**
     * The override narrows the type to LayoutKey.AutoPopper, so callers holding this class get the
     * specific key without casting.
     */
    override val layoutKey: LayoutKey.AutoPopper = LayoutKey.AutoPopper

    companion object {
        /**
         * The text is sized to 15 percent of the object's width.
         */
        private const val AUTO_POPPER_TEXT_WIDTH = 0.15f
    }
}
