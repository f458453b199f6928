/*
 * Builds the era 5 ambient sound generator. It plays era5Ambient at a fixed dimension, gated by a
 * HomeTrigger that gets the Era5 background for both models and 0.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class Era5AmbientSoundGenerator private constructor() {

    companion object {
        /**
         * The constructor is private, so calls by class name land here. The return type is
         * inferred.
         */
        operator fun invoke(dimension: Dimension) =
            AmbientSoundGenerator(
                HomeTrigger(GameObjectModel.Home.Background.Era5, GameObjectModel.Home.Background.Era5, 0),
                ObjectLocationSoundGenerator(SoundTemplate.era5Ambient, StaticDimensionLocator(dimension))
            )
    }
}
