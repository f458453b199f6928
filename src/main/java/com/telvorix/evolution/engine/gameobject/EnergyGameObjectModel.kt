/*
 * Defines the game object for an energy pickup: a compound of a colored bitmap plus right-aligned
 * text showing the amount, with its starting animation and a multiplier that sets its color.
 * Everything is fixed in the constructor call to GameObjectModel, so each property of the model is
 * built from the two constructor values, energy and multiplier. The multiplier's factor is handed
 * to SetColorByEnergyMultiplierObjectInitializer as an Int, and the energy is turned into fixed
 * text once, through goldCoinText.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.artist.FixedTextProducer
import com.telvorix.evolution.engine.artist.art.BitmapRequest

data class EnergyGameObjectModel(
    val energy: Energy,
    val multiplier: Multiplier = Multiplier.OneX,
) : GameObjectModel(
    bitmapRequest = BitmapRequest.Energy,
    positionAttributes = PositionAttributes(zLayer = -7),
    artistType = ArtistType.Compound(
        listOf(
            ArtistType.Bitmap.Colored(BitmapRequest.EnergyColored),
            ArtistType.Text(
                TextArtistData(
                    typefaceRequest = TypefaceRequest.UiFont,
                    textPercentOfObjectWidth = 1f,
                    textProducer = FixedTextProducer(goldCoinText(energy)),
                    alignment = TextAlign.Right,
                    shadowLayer = ShadowLayer.SpawnerText
                )
            )
        )
    ),
    objectInitializer = SetColorByEnergyMultiplierObjectInitializer(multiplier.factor.toInt())
), AnimatedModel {
    /**
     * Gold and GoldSpin are combined in one Multiple animation.
     */
    override val initialAnimation: AnimationType =
        AnimationType.Multiple(listOf(AnimationType.Gold, AnimationType.GoldSpin))

    companion object {
        // Passed as the digit count to toFormattedString.
        private const val ENERGY_DIGITS = 3
        // Builds "+ ", then the formatted amount and its magnitude suffix, then five spaces; with
        // Right alignment those spaces are part of the aligned string, so the number sits in from
        // the right edge.
        @Suppress("SpellCheckingInspection")
        private fun goldCoinText(energy: Energy): String =
            "+ ${energy.toFormattedString(ENERGY_DIGITS)}${energy.toFormattedMagnitude()}     "
    }

    /**
     * The factor is a Long; the model's initializer converts it with toInt, so 25 becomes 25.
     */
    sealed class Multiplier(val factor: Long, val color: HSV) {
        object OneX : Multiplier(ONE, ONE_X_COLOR)
        object TwoX : Multiplier(TWO, TWO_X_COLOR)
        object FourX : Multiplier(FOUR, FOUR_X_COLOR)
        object FiveX : Multiplier(FIVE, ONE_X_COLOR)
        object TwentyFiveX : Multiplier(TWENTYFIVE, FOUR_X_COLOR)

        companion object {
            private const val ONE = 1L
            private const val TWO = 2L
            private const val FOUR = 4L
            private const val FIVE = 5L
            private const val TWENTYFIVE = 25L
            private val ONE_X_COLOR = HSV(hue = 0f, saturation = 0f, value = 1f)
            private val TWO_X_COLOR = HSV.TWO_X_COLOR
            private val FOUR_X_COLOR = HSV.FOUR_X_COLOR
        }
    }
}
