/*
 * Declares the single on-screen multiplier text object, with the fixed id EnergyMultiplierText and
 * its own layout key. Its text comes from EnergyMultiplierTextProducer. On creation, three
 * initializers run through MergeObjectInitializer: the fade across all worlds, color by the energy
 * multiplier, and the EnergyColorEventGenerator setup.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.World
import com.telvorix.evolution.engine.artist.textproducers.EnergyMultiplierTextProducer

/**
 * The fraction of the object's width given to the text.
 */
private const val ENERGY_MULTIPLIER_SIZE: Float = 0.28f

object EnergyMultiplierDisplay : GameObjectModel(
    artistType = ArtistType.Text(
        textArtistData = TextArtistData(
            typefaceRequest = TypefaceRequest.UiFontBold,
            textPercentOfObjectWidth = ENERGY_MULTIPLIER_SIZE,
            textProducer = EnergyMultiplierTextProducer(),
            shadowLayer = ShadowLayer.DarkGray
        )
    ),
    positionAttributes = PositionAttributes(scrollable = false),
    id = GameObjectModelId.EnergyMultiplierText,
    objectInitializer = MergeObjectInitializer(
        listOf(
            FadeScrollingAnimationObjectInitializer(World.All),
            SetColorByEnergyMultiplierObjectInitializer(),
            EnergyMultiplierDisplayObjectInitializer()
        )
    )
) {
    override val layoutKey: LayoutKey.EnergyMultiplier = LayoutKey.EnergyMultiplier
}
