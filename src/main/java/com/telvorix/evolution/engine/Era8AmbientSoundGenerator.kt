/*
 * Builds the era 8 ambient sound generator. It plays era8Ambient at a fixed dimension and is gated
 * by a HomeTrigger with the Era8 background passed twice and 0.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class Era8AmbientSoundGenerator private constructor() {

    companion object {
        /**
         * Era8AmbientSoundGenerator(dim) resolves here because the constructor is private. The
         * return type is inferred rather than stated.
         */
        operator fun invoke(dimension: Dimension) =
            AmbientSoundGenerator(
                HomeTrigger(
                    GameObjectModel.Home.Background.Era8,
                    GameObjectModel.Home.Background.Era8,
                    0
                ),
                ObjectLocationSoundGenerator(SoundTemplate.era8Ambient, StaticDimensionLocator(dimension))
            )
    }
}
