/*
 * Model for a text countdown tied to one power-up. The text comes from PowerUpTimerTextProducer,
 * which reads the power-up's expiry against play time. A merged initializer applies, in list
 * order, FadeScrollingAnimationObjectInitializer for World.All and centering on the dimension of
 * the PowerBolt model. It then applies an initializer built from the same power-up and a white
 * color. Because this is a data class, two timers are equal when they wrap equal power-ups.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.CenterDimensionObjectInitializer
import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.ModelDimensionLocator
import com.telvorix.evolution.engine.World
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.FadeScrollingAnimationObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.PositionAttributes
import com.telvorix.evolution.engine.gameobject.TextArtistData

data class PowerUpTimer(private val powerUp: PowerUp) : GameObjectModel(
    artistType = ArtistType.Text(
        TextArtistData(
            shadowLayer = ShadowLayer.SpawnerText,
            typefaceRequest = TypefaceRequest.UiFontBold,
            textProducer = PowerUpTimerTextProducer(powerUp),
            textPercentOfObjectWidth = 0.16f
        )
    ),
    objectInitializer = MergeObjectInitializer(
        listOf(
            FadeScrollingAnimationObjectInitializer(World.All),
            CenterDimensionObjectInitializer(ModelDimensionLocator(GameObjectModel.Fixed.PowerBolt)),
            RemoveWhenPowerUpExpiresObjectIntializer(powerUp),
            ColorObjectInitializer(HSV.WHITE)
        )
    ),
    positionAttributes = PositionAttributes(scrollable = false, zLayer = -7)
)
