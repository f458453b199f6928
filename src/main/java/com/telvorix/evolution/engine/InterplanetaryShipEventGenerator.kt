/*
 * Builds the event generator for an interplanetary ship object by merging a one-shot body
 * animation with an ambient rocket sound. A viewport trigger adds and removes the sound, and a
 * viewport locator positions it. Both are bounded by SOUND_BEGIN and SOUND_END.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class InterplanetaryShipEventGenerator private constructor() {
    companion object {
        const val INCREASE_START = 0.0f
        const val INCREASE_END = 0.1764706f
        const val DECREASE_START = 0.4117647f
        const val DECREASE_END = 1.0f

        // Viewport range in which the rocket sound plays
        const val SOUND_DIST = 0.16999984f
        /**
         * SOUND_BEGIN and SOUND_END feed both the trigger and the locator, so changing them shifts
         * where the sound is switched on and where it is placed.
         */
        const val SOUND_BEGIN = 3.001f
        const val SOUND_END = 3.2409997f

        /**
         * Only the animation uses gameObject directly. MergeEventGenerator combines the two
         * generators into the single generator that is returned.
         */
        operator fun invoke(gameObject: GameObject): EventGenerator = listOf(
            AnimationOneShotEventGenerator(
                gameObject,
                AnimationType.InterplanetaryShipBody
            ),
            AmbientSoundGenerator(
                ViewPortAddRemoveTrigger(
                    SOUND_BEGIN,
                    SOUND_END
                ), ObjectLocationSoundGenerator(
                    SoundTemplate.interplanetaryRocket,
                    ViewPortDimensionLocator(
                        SOUND_BEGIN,
                        SOUND_END
                    )
                )
            )
        ).let { MergeEventGenerator(it) }
    }
}
