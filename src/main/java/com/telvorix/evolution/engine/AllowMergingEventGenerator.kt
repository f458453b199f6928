/*
 * Builds an event generator that, once its trigger fires, emits an Init event adding the collision
 * detector and both merge animators, which is what lets merging begin. The trigger is an OR of two
 * conditions: MinMergeTrigger(2), or a bacteria model-count trigger with REQUIRED_BACTERIA
 * combined in an AND with a timed trigger. The Init event sits in a StaticEventGenerator wrapped
 * by OneShotEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * Event generator that allows bacteria to merge
 */
class AllowMergingEventGenerator private constructor() {
    companion object {
        private const val REQUIRED_BACTERIA = 8 // number of bacteria that are required for allow merging to trigger
        /**
         * Passed as timePerEvent, so the timed half of the AND must fire as well as the bacteria
         * count before that branch can trigger.
         */
        private const val TIME_TILL_MERGE_ALLOWED = 500L
        operator fun invoke(): EventGenerator {
            // A new tree of triggers and generators is built on every invoke(), so each caller
            // gets its own trigger state.
            return TriggeredEventGenerator(
                trigger = LogicalOrTrigger(
                    listOf(
                        MinMergeTrigger(2),
                        LogicalAndTrigger(
                            listOf(
                                ModelCountTrigger(
                                    StaticGameObjectModelMatcher(Creature.Bacteria),
                                    REQUIRED_BACTERIA
                                ), TimedTrigger(timePerEvent = TIME_TILL_MERGE_ALLOWED)
                            )
                        )
                    )
                ),
                eventGenerator = OneShotEventGenerator(
                    StaticEventGenerator(
                        listOf(
                            Event.Init(
                                listOf(
                                    GameObjectModel.CollisionDetector,
                                    GameObjectModel.PreMergeAnimator,
                                    GameObjectModel.PostMergeAnimator
                                )
                            )
                        )
                    )
                )
            )
        }
    }
}
