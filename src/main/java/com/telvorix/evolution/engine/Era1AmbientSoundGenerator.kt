/*
 * Builds the era 1 ambient sound generator. It plays era1Ambient at a fixed dimension, gated by a
 * HomeTrigger that is given the Era1 background for both models and 0.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class Era1AmbientSoundGenerator private constructor() {

    companion object {
        /**
         * The private constructor routes Era1AmbientSoundGenerator(dim) here. The return type is
         * inferred, not declared.
         */
        operator fun invoke(dimension: Dimension) =
            AmbientSoundGenerator(
                HomeTrigger(GameObjectModel.Home.Background.Era1, GameObjectModel.Home.Background.Era1, 0),
                ObjectLocationSoundGenerator(SoundTemplate.era1Ambient, StaticDimensionLocator(dimension))
            )
    }
}
