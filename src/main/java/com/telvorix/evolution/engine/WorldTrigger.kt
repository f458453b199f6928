/*
 * Maps a World's start and end eras to homes through EraFinder and builds one HomeTrigger over
 * them. It returns a LogicalOrTrigger of that trigger and an OnChangeTrigger that wraps the same
 * instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.action.Trigger

class WorldTrigger private constructor() {
    companion object {
        operator fun invoke(world: World): Trigger<TriggerResult> {
            val trigger = HomeTrigger(
                EraFinder().eraToHome(world.startEra),
                EraFinder().eraToHome(world.endEra)
            )
            return LogicalOrTrigger(
                listOf(
                    OnChangeTrigger(trigger),
                    trigger
                )
            )
        }
    }
}
