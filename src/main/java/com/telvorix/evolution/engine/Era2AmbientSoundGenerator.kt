/*
 * Builds the era 2 ambient sound generator. It plays era2Ambient at the given dimension and is
 * gated by a HomeTrigger with the Era2 background passed twice and 0 as its last argument.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class Era2AmbientSoundGenerator private constructor() {

    companion object {
        /**
         * The private constructor makes this the only way to get one. The result is declared as
         * EventGenerator, so callers see only that interface.
         */
        operator fun invoke(dimension: Dimension): EventGenerator =
            AmbientSoundGenerator(
                HomeTrigger(GameObjectModel.Home.Background.Era2, GameObjectModel.Home.Background.Era2, 0),
                ObjectLocationSoundGenerator(SoundTemplate.era2Ambient, StaticDimensionLocator(dimension))
            )
    }
}
