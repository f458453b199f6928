/*
 * Reacts to a best merge of a creature: records the next creature in merge history, plays the
 * best-merge sound and, under one config value, adds diamonds. The companion builds it from a
 * StartMerge event and wraps it in a one-shot generator gated by BestMergeIsTrigger on the merged
 * creature's level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.MergeInfoGenerator
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class PostBestMergeEventGenerator(
    private val mergeModel: GameObjectModel
) : EventGenerator {

    private val mergeInfoGenerator = MergeInfoGenerator()

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val events = mutableListOf<Event>()
        // A model that is not a Creature yields an empty list.
        val creature = mergeModel as? Creature
        if (creature != null) {
            events.add(Event.UpdateMergeHistory(creature.nextCreature))
            events.add(Event.PlaySound(SoundTemplate.bestMerge))
            // Diamonds are added only when the merge_dialog config equals ConfigHolder("a").
            if (gameState.config["merge_dialog"] == ConfigHolder("a")) {
                // This is a level number, not a creature: level 4 gives 5.
                val newCreature = creature.level + 1
                // first() throws if mergeList is empty; the bonus holds when its first model
                // equals nextCreature.
                val bonus = mergeInfoGenerator.createMergeInfo(newCreature).mergeList.first().model == creature.nextCreature
                // Bonus merges give 2 diamonds, others 1.
                events.add(Event.AddDiamonds(Diamonds(if (bonus) 2L else 1L)))
            }
        }
        return events
    }


    companion object {
        operator fun invoke(event: Event.StartMerge): EventGenerator {
            val mergeModel = event.mergeObject.model
            // Merging a non-creature model throws NonCreatureMergeException here instead of
            // building a generator.
            val creature = mergeModel as? Creature ?: throw NonCreatureMergeException()
            return OneShotEventGenerator(
                eventGenerator = TriggeredEventGenerator(
                    trigger = BestMergeIsTrigger(creature.level),
                    eventGenerator = PostBestMergeEventGenerator(creature)
                )
            )
        }
    }
}
