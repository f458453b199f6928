/*
 * Builds the event generator for one reward stage out of nested generator combinators. The outer
 * IfElseEventGenerator is keyed on allStagesComplete, a NotTrigger around a StageCompleteTrigger
 * for this stage that is built from Config.RewardStage and its STAGES. Its first branch runs on
 * the caller's trigger and then uses configTrigger to choose one of two spawn lists. The two lists
 * differ only in spawning reward or reward.nextState(). The other branch wraps NullEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.NullEventGenerator

class ShowRewardAdEventGenerator private constructor() {
    companion object {
        /**
         * Returns an EventGenerator, not an instance of this class, so
         * ShowRewardAdEventGenerator(...) reads like a constructor call while the private
         * constructor goes unused.
         */
        operator fun invoke(
            trigger: Trigger<TriggerResult>,
            configTrigger: Trigger<TriggerResult>,
            reward: Reward,
            stage: String
        ): EventGenerator {
            val configValue = Config.RewardStage()
            val rewardStages = Config.RewardStage.STAGES
            // Basic Evaluation
            val allStagesComplete =
                NotTrigger(StageCompleteTrigger(configValue, stage, rewardStages))

            // The branch order is the condition, then the TriggeredEventGenerator chain, then the
            // OneShot-wrapped NullEventGenerator.
            return IfElseEventGenerator(
                allStagesComplete,
                // Reward stage not complete
                TriggeredEventGenerator(
                    trigger,
                    OneShotEventGenerator(
                        IfElseEventGenerator(
                            configTrigger,
                            OneShotEventGenerator(
                                StaticEventGenerator(
                                    listOf(
                                        Event.Purchase.SpawnEvent(
                                            RewardGameObjectModel(reward)
                                        ),
                                        Event.UpdateConfig(
                                            Config.RewardStage(),
                                            stage
                                        )
                                    )
                                )
                            ),
                            OneShotEventGenerator(
                                StaticEventGenerator(
                                    listOf(
                                        Event.Purchase.SpawnEvent(
                                            RewardGameObjectModel(
                                                reward.nextState()
                                            )
                                        ),
                                        Event.UpdateConfig(
                                            Config.RewardStage(),
                                            stage
                                        )
                                    )
                                )
                            )
                        )
                    )
                ),
                OneShotEventGenerator(
                    NullEventGenerator()
                )
            )
        }
    }
}
