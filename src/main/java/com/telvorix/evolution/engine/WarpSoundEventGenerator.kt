/*
 * Creates an ambient sound generator that plays the warp timer sound, driven by an add/remove
 * adapter around a trigger on objects that match an active warp icon.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.DirectSoundGenerator
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator

@Suppress("unused")
class WarpSoundEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator =
            AmbientSoundGenerator(
                trigger = AddRemoveTriggerAdapter(ObjectModelTrigger(ActiveWarpIconMatcher())),
                soundGenerator = DirectSoundGenerator(sound = SoundTemplate.warpTimer)
            )
    }
}
