/*
 * Builds a text-only game object that shows a multiplier factor as text, such as "4X", and passes
 * the same factor to ColorObjectInitializer to color it.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.artist.FixedTextProducer
import com.telvorix.evolution.engine.artist.art.BitmapRequest

data class EnergyMultiplier(
    private val factor: Long
) : GameObjectModel(
    positionAttributes = PositionAttributes(zLayer = -7),
    bitmapRequest = BitmapRequest.Energy,
    artistType = ArtistType.Text(
        textArtistData = TextArtistData(
            typefaceRequest = TypefaceRequest.UiFontBold,
            textPercentOfObjectWidth = 1.5f,
            textProducer = FixedTextProducer("${factor}X"),
            shadowLayer = ShadowLayer.DarkGray
        )
    ),
    objectInitializer = ColorObjectInitializer(factor)
) {
    companion object {
        /**
         * Lets EnergyMultiplier(EnergyGameObjectModel.Multiplier.TwentyFiveX) build a model with
         * factor 25 and text "25X"; as a data class, two models from the same Multiplier are
         * equal.
         */
        operator fun invoke(multiplier: EnergyGameObjectModel.Multiplier): EnergyMultiplier =
            EnergyMultiplier(multiplier.factor)
    }
}
