/*
 * A factory for the bold countdown text artist used by the energy power-up timer.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.artist.TimerTextProducer

class EnergyPowerUpArtistType private constructor() {
    companion object {
        @Suppress("SpellCheckingInspection")
        operator fun invoke(timedTrigger: TimedTrigger): ArtistType = ArtistType.Text(
            TextArtistData(
                typefaceRequest = TypefaceRequest.UiFontBold,
                textPercentOfObjectWidth = 0.16f,
                textProducer = TimerTextProducer(timedTrigger),
                shadowLayer = ShadowLayer.DarkGray
            )
        )
    }
}
