/*
 * Describes a text box: a colored TextBox bitmap drawn under bold UI-font text, which is read
 * through a ResourceTextProducer and sized to 6.8% of the object width, on z layer -7.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.action.AlphaObjectInitializer
import com.telvorix.evolution.engine.artist.art.BitmapRequest

/**
 * The merged initializer makes the box white, applies ALPHA and spawns a close button; home
 * defaults to the era 1 background.
 */
data class TextBoxGameObjectModel(
    private val text: Text,
    override val home: GameObjectModel.Home = GameObjectModel.Home.Background.Era1
) : GameObjectModel(
    bitmapRequest = BitmapRequest.TextBox,
    positionAttributes = PositionAttributes(false, zLayer = -7),
    artistType = ArtistType.TextBox(
        underArtist = ArtistType.Bitmap.Colored(bitmapRequest = BitmapRequest.TextBox),
        textArtistData = TextArtistData(
            typefaceRequest = TypefaceRequest.UiFontBold,
            textPercentOfObjectWidth = 0.068f,
            textProducer = ResourceTextProducer(text = text)
        )
    ),
    id = GameObjectModelId.DataClass,
    objectInitializer = MergeObjectInitializer(
        listOf(
            ColorObjectInitializer(HSV.WHITE),
            AlphaObjectInitializer(ALPHA),
            SpawnCloseButtonObjectInitializer()
        )
    )
) {
    companion object {
        /**
         * Alpha value given to AlphaObjectInitializer for every text box.
         */
        private const val ALPHA = 210
    }
}
