/*
 * Assembles the popup ad behaviour as one MultiEventGenerator. It holds three reward ad offers and
 * a recurring diamond popup driven by play time.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator

class PopupAdEventGenerator private constructor() {
    companion object {
        /**
         * The instant spawner offer needs a merge of at least Salamander level and a Fish model.
         * Each call returns a new trigger.
         */
        fun instantSpawnTrigger(): LogicalAndTrigger = LogicalAndTrigger(
            listOf(
                MinMergeTrigger(
                    Creature.Salamander.level
                ),
                ModelTrigger.invoke(Creature.Fish)
            )
        )

        /**
         * The double creature offer needs a merge of at least Lizard level and a Salamander model.
         */
        fun doubleCreatureTrigger(): Trigger<TriggerResult> = LogicalAndTrigger.invoke(
            MinMergeTrigger(
                Creature.Lizard.level
            ),
            ModelTrigger.invoke(Creature.Salamander)
        )

        /**
         * This is 10 × 60 × 1000 = 600000 ms, which is ten minutes.
         */
        const val DEFAULT_INTERVAL = 10 * 60 * 1000L
        operator fun invoke(): EventGenerator {
            val eventGenerators = mutableListOf<EventGenerator>()
            // Each offer needs its progress trigger and also the RewardAd config entry to equal
            // "first_ad". The final string labels the offer.
            eventGenerators += ShowRewardAdEventGenerator.invoke(
                MinMergeTrigger(
                    Creature.Fish.level
                ),
                ConfigTrigger(
                    key = Config.RewardAd().key,
                    expectedValue = "first_ad"
                ),
                Reward.bacteriaTen,
                "bacteria_ten",
            )
            eventGenerators += ShowRewardAdEventGenerator.invoke(
                instantSpawnTrigger(),
                ConfigTrigger(
                    key = Config.RewardAd().key,
                    expectedValue = "first_ad"
                ),
                Reward.instantSpawner,
                "instant_spawner",
            )
            eventGenerators += ShowRewardAdEventGenerator.invoke(
                doubleCreatureTrigger(),
                ConfigTrigger(
                    key = Config.RewardAd().key,
                    expectedValue = "first_ad"
                ),
                Reward.doubleCreatureUpgrade,
                "double_creature",
            )
            // Every DEFAULT_INTERVAL of play time, the trigger emits a diamond reward spawn
            // through a one-shot wrapper.
            eventGenerators += TriggeredEventGenerator(
                trigger = PopupAdPlayTimeTrigger.invoke(
                    interval = DEFAULT_INTERVAL
                ),
                eventGenerator = OneShotEventGenerator(
                    eventGenerator = PopUpRewardDiamondRewardModelEventGenerator()
                ),
            )
            return MultiEventGenerator(
                eventGenerators
            )
        }
    }
}
