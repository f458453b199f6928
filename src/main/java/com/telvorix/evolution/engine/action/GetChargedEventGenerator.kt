package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId

/**
 * Until the GatherEnergy tag of the creature is active, the creature will:
 *      Move towards the bottom of its home.
 *      Pick up energy.
 */
internal class GetChargedEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            gameObject: GameObject,
        ) : EventGenerator {

            // This stops once GatherEnergy reads Active. The glow object waits for None instead,
            // so the two react to different tag states.
            return DoUntilEventGenerator(
                trigger = TagTrigger(gameObject, TagId.GatherEnergy, GameObjectTag.Active),
                eventGenerator = SequenceEventGenerator(
                    listOf(
                        GotoBottomEventGenerator(gameObject),
                        PickupEnergyEventGenerator(gameObject)
                    )
                )
            )
        }
    }
}
