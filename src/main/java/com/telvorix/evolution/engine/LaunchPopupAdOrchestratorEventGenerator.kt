/*
 * Builds a generator that spawns a GenericOrchestrator, initialized with
 * PopupAdOrchestratorObjectInitializer, for the given events and warning time. It does so only
 * while the game is unblocked, no warp is active and an ad is ready. The three triggers are ANDed
 * in a TriggeredEventGenerator. Its inner StaticEventGenerator is wrapped in a
 * OneShotEventGenerator, and the whole thing sits in a MultiEventGenerator with one member.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator

/**
 * With a private constructor and a companion invoke, calling
 * LaunchPopupAdOrchestratorEventGenerator(events, warningTime) yields an EventGenerator rather
 * than an instance of this class.
 */
class LaunchPopupAdOrchestratorEventGenerator private constructor() {
    companion object {
        /**
         * events and warningTime are not read here. They go only to the object initializer.
         */
        operator fun invoke(events: List<Event>, warningTime: Long): EventGenerator {
            return MultiEventGenerator(
                eventGenerators = listOf(
                    TriggeredEventGenerator(
                        trigger = LogicalAndTrigger(
                            listOf(
                                GameUnBlockedTrigger(),
                                NoActiveWarpTrigger(),
                                AdReadyTrigger(),
                            )
                        ),
                        eventGenerator = OneShotEventGenerator(
                            StaticEventGenerator(
                                listOf(
                                    Event.Purchase.SpawnEvent(
                                        model = GenericOrchestrator,
                                        objectInitializer = PopupAdOrchestratorObjectInitializer(
                                            events,
                                            warningTime
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
        }
    }
}
