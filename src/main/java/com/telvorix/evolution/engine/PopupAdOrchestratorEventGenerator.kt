/*
 * Builds the event generator that drives one popup-ad cycle for an orchestrator object, as five
 * child generators combined in a MultiEventGenerator. A single TimedTrigger built from warningTime
 * is shared: the spawned PopupAdTimer gets it, and the caller's events are gated on it. The other
 * children update the popup ad config and count. The last child removes the orchestrator object
 * and the PopupAdGeneratorGameObjectModel, then spawns a fresh generator model so another cycle
 * can start.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.PopupAdGeneratorGameObjectModel
import com.telvorix.evolution.engine.gameobject.PopupAdTimer
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class PopupAdOrchestratorEventGenerator private constructor() {
    companion object {
        /**
         * Milliseconds handed to FadeInObjectInitializer for the spawned PopupAdTimer.
         */
        const val FADE_IN_TIME = 500L
        operator fun invoke(
            gameObject: GameObject,
            events: List<Event>,
            warningTime: Long
        ): EventGenerator {
            // One trigger instance is passed both to the PopupAdTimer and to the
            // TriggeredEventGenerator below, so the timer object and the gated events read the
            // same timer.
            val trigger = TimedTrigger(warningTime)
            return MultiEventGenerator(
                listOf(
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.Purchase.SpawnEvent(
                                    PopupAdTimer(trigger),
                                    objectInitializer = MergeObjectInitializer(
                                        listOf(
                                            RemoveWithParentObjectInitializer(gameObject),
                                            FadeInObjectInitializer(FADE_IN_TIME)
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    TriggeredEventGenerator(
                        trigger,
                        OneShotEventGenerator(
                            StaticEventGenerator(
                                events = events
                            )
                        )
                    ),
                    OneShotEventGenerator( //update the popup ad config
                        UpdatePopupAdConfigEventGenerator()
                    ),
                    OneShotEventGenerator( //update the popup ad count
                        UpdatePopupAdCountEventGenerator()
                    ),
                    OneShotEventGenerator( //remove the gameObject and generator, then spawn a new generator
                        StaticEventGenerator(
                            events = listOf(
                                Event.RemoveObject(gameObject),
                                Event.RemoveModel(PopupAdGeneratorGameObjectModel),
                                Event.Purchase.SpawnEvent(PopupAdGeneratorGameObjectModel)
                            )
                        )
                    )
                )
            )
        }
    }
}
