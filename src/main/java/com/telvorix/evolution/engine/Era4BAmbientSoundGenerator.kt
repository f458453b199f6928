/*
 * Builds the era 4B ambient sound generator. It plays era4BAmbient at a fixed dimension and is
 * gated by a ViewPortAddRemoveTrigger rather than a HomeTrigger.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EventGenerator

internal class Era4BAmbientSoundGenerator private constructor() {

    companion object {
        /**
         * START and END are passed to ViewPortAddRemoveTrigger in that order. START is set just
         * above 3.0f.
         */
        private const val START = 3.001f
        private const val END = 4.0f

        /**
         * The private constructor sends Era4BAmbientSoundGenerator(dim) here, and the result is
         * typed as EventGenerator.
         */
        operator fun invoke(dimension: Dimension): EventGenerator =
            AmbientSoundGenerator(
                ViewPortAddRemoveTrigger(START, END),
                ObjectLocationSoundGenerator(
                    SoundTemplate.era4BAmbient,
                    StaticDimensionLocator(dimension)
                )
            )
    }
}
