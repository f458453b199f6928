/*
 * Builds the era 6 ambient sound generator. It plays era6Ambient at the given dimension, gated by
 * a HomeTrigger with the Era6 background twice and 0.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class Era6AmbientSoundGenerator private constructor() {

    companion object {
        /**
         * Era6AmbientSoundGenerator(dim) resolves here through the private constructor. The return
         * type is inferred.
         */
        operator fun invoke(dimension: Dimension) =
            AmbientSoundGenerator(
                HomeTrigger(GameObjectModel.Home.Background.Era6, GameObjectModel.Home.Background.Era6, 0),
                ObjectLocationSoundGenerator(SoundTemplate.era6Ambient, StaticDimensionLocator(dimension))
            )
    }
}
