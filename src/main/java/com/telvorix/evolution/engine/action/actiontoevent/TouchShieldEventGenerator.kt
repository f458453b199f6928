/*
 * Builds the event generator attached to a touch shield object. It combines generators in this
 * list order: one that blocks scrolling, a pause bound to the given trigger, one that unblocks
 * scrolling, and one that removes the shield object. The class has a private constructor and no
 * members, so the companion's invoke is the only way to obtain one.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.PauseEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.EphemeralGameStateUpdater
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class TouchShieldEventGenerator private constructor() {
    companion object {
        /**
         * Both ephemeral updates write the same "scroll_blocked" key, first Active and then
         * Inactive, so the keys must match for the second update to undo the first. The gameObject
         * passed in is the one the final RemoveObject event targets.
         */
        operator fun invoke(gameObject: GameObject, trigger: Trigger<TriggerResult>): EventGenerator =
            MultiEventGenerator(
                listOf(
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.UpdateGameState(
                                    EphemeralGameStateUpdater(
                                        "scroll_blocked",
                                        EphemeralData(EphemeralData.ScrollBlocked.Active)
                                    )
                                )
                            )
                        )
                    ),
                    PauseEventGenerator(trigger),
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.UpdateGameState(
                                    EphemeralGameStateUpdater(
                                        "scroll_blocked",
                                        EphemeralData(EphemeralData.ScrollBlocked.Inactive)
                                    )
                                )
                            )
                        )
                    ),
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(Event.RemoveObject(gameObject))
                        )
                    )
                )
            )
    }
}
