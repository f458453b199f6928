/*
 * Builds an event generator for a game object as a DoUntilEventGenerator whose stop condition
 * negates a TagTrigger on the object's GatherEnergy tag being Active, repeating a sequence: go to
 * the top, show the multiplier once, then release energy. The private constructor leaves invoke as
 * the only way to obtain one.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.NotTrigger
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId

class WhileChargedEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            gameObject: GameObject
        ): EventGenerator = DoUntilEventGenerator(
            NotTrigger(TagTrigger(gameObject, TagId.GatherEnergy, GameObjectTag.Active)),
            SequenceEventGenerator(
                listOf<EventGenerator>(
                    GotoTopEventGenerator(gameObject),
                    OneShotEventGenerator(ShowMultiplierEventGenerator(gameObject)),
                    ReleaseEnergyEventGenerator(gameObject)
                )
            )
        )
    }
}
