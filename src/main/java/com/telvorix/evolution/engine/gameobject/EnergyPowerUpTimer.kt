/*
 * Defines the power-up countdown object. It has a fixed id, its own layout key and JSON type, and
 * is colored by the energy multiplier. With draw set to false it keeps its id, layout and
 * initializers, but its artist is Invisible, so no timer text is drawn.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.World

data class EnergyPowerUpTimer(
    val timedTrigger: TimedTrigger,
    val multiplier: Int,
    val draw: Boolean = true
) : GameObjectModel(
    artistType = if (draw) EnergyPowerUpArtistType(timedTrigger) else ArtistType.Invisible,
    positionAttributes = PositionAttributes(scrollable = false, zLayer = -6),
    id = GameObjectModelId.EnergyMultiplierTimer,
    objectInitializer = MergeObjectInitializer(
        listOf(
            FadeScrollingAnimationObjectInitializer(World.All),
            SetColorByEnergyMultiplierObjectInitializer()
        )
    )
) {
    override val jsonType: Type = Type.GoldPowerUpTimer

    override val layoutKey: LayoutKey = LayoutKey.EnergyPowerUpTimer
}
