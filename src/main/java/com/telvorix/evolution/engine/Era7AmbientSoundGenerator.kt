/*
 * Builds the era 7 ambient sound generator. It plays era7Ambient at a static dimension, gated by a
 * HomeTrigger given the Era7 background for both models and 0.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class Era7AmbientSoundGenerator private constructor() {

    companion object {
        /**
         * The private constructor leaves this operator as the only way to build one. No return
         * type is declared, so it is inferred from the call.
         */
        operator fun invoke(dimension: Dimension) =
            AmbientSoundGenerator(
                HomeTrigger(
                    GameObjectModel.Home.Background.Era7,
                    GameObjectModel.Home.Background.Era7,
                    0
                ),
                ObjectLocationSoundGenerator(SoundTemplate.era7Ambient, StaticDimensionLocator(dimension))
            )
    }
}
