/*
 * Builds the model for a colored energy symbol with a fixed reward-coin description and bitmap;
 * extraMultiplier is handed to SetColorByEnergyMultiplierObjectInitializer as its object
 * initializer.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.TextResource
import com.telvorix.evolution.engine.artist.art.BitmapRequest

/**
 * energy is kept only as a property and never reaches the base model; extraMultiplier defaults to
 * 1.
 */
data class EnergySymbolGameObjectModel(
    val energy: Energy,
    private val extraMultiplier: Int = 1
) : GameObjectModel(
    BitmapRequest.EnergyColored,
    PositionAttributes(false, false, -7, false),
    Description(
        Text(TextResource.RewardCoin)
    ),
    ArtistType.Bitmap.Colored(BitmapRequest.EnergyColored),
    objectInitializer = SetColorByEnergyMultiplierObjectInitializer(extraMultiplier)
)
