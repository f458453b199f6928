/*
 * Builds the era 3 ambient sound generator. It plays era3Ambient at a static dimension, gated by a
 * HomeTrigger given the Era3 background twice and 0.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class Era3AmbientSoundGenerator private constructor() {

    companion object {
        /**
         * Era3AmbientSoundGenerator(dim) resolves here because the constructor is private. The
         * return type comes from inference.
         */
        operator fun invoke(dimension: Dimension) =
            AmbientSoundGenerator(
                HomeTrigger(GameObjectModel.Home.Background.Era3, GameObjectModel.Home.Background.Era3, 0),
                ObjectLocationSoundGenerator(SoundTemplate.era3Ambient, StaticDimensionLocator(dimension))
            )
    }
}
