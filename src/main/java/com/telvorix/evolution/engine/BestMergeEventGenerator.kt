/*
 * Announces a new best merge. The companion factory wraps this generator in OneShotEventGenerator
 * and TriggeredEventGenerator, gated on history's best merge equalling the merged creature's
 * level, unless that level is ZenithFox's. When it runs, generateEvents builds a BestMerge event,
 * then either emits it directly or wraps it in a spawn event for a fanfare orchestrator, depending
 * on the merge_dialog config.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.MergeInfoGenerator
import com.telvorix.evolution.engine.action.RewardOfferGenerator
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class BestMergeEventGenerator(
    private val mergeModel: GameObjectModel,
    private val rewardOfferGenerator: RewardOfferGenerator = RewardOfferGenerator()
) : EventGenerator {

    private val mergeInfoGenerator: MergeInfoGenerator = MergeInfoGenerator()

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // A non-creature model yields an empty list, and no reward offer is created for it.
        val bestMerge = (mergeModel as? Creature)?.let { cprop ->
            val rewardOffer = rewardOfferGenerator.createOffer(gameState)
            // Merge info is for the next level: merging level 3 creatures asks for level 4.
            val mergeInfo = mergeInfoGenerator.createMergeInfo(cprop.level + 1)
            Event.BestMerge(
                cprop.nextCreature,
                mergeInfo,
                rewardOffer
            )
        } ?: return emptyList()
        return mutableListOf<Event>().apply {
            // Only the config value "a" emits the dialog event directly; any other value plays the
            // fanfare instead.
            if (gameState.config.get("merge_dialog") == CONFIG_A) {
                add(bestMerge)
            } else {
                add(
                    Event.Purchase.SpawnEvent(
                        MergeFanfareOrchestrator(bestMerge)
                    )
                )
            }

        }
    }

    companion object {
        operator fun invoke(event: Event.StartMerge): EventGenerator {
            // A non-creature merge throws NonCreatureMergeException instead of producing a
            // generator.
            val creature = event.mergeObject.model as? Creature ?: throw (NonCreatureMergeException())
            return OneShotEventGenerator(
                TriggeredEventGenerator(
                    LogicalAndTrigger(
                        listOf(
                            BestMergeIsTrigger(creature.level),
                            NotTrigger(BestMergeIsTrigger(Creature.ZenithFox.level))
                        )
                    ),
                    BestMergeEventGenerator(event.mergeObject.model)
                )
            )
        }

        private val CONFIG_A = ConfigHolder("a")
    }
}
