/*
 * Produces the visual effects shown just before two creatures merge. When the selected creature
 * and the object it collides with are creatures of equal level, the colliding object is modified
 * by a pre-merge initializer and glow spawn events are added. Any other pairing produces no
 * events. Which glows appear depends on how far the later of the two merge tags lies beyond the
 * current play time.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import kotlin.math.max

class AddPreMergeEffectEventProducer private constructor(): PreMergeEffectEventProducer {
    override fun producePreMergeEffectEvent(preMergeData: PreMergeData): List<Event> {
        val collidingObject = preMergeData.collidingObject
        val collidingModel = collidingObject.model
        val creatureModel = preMergeData.creature.model
        // Both models must be Creature for the level comparison, and unequal levels skip all
        // effects.
        return if(collidingModel is Creature && creatureModel is Creature &&
            collidingModel.level == creatureModel.level ) {
            listOf(
                Event.ModifyObject(
                    gameObject = collidingObject,
                    objectInitializer = PreMergeObjectInitializer()
                )
            ) + createEvents(
                playTime = preMergeData.playTime,
                selectedCreature = preMergeData.creature,
                unselectedCreature = collidingObject
            )
        } else return emptyList()
    }

    companion object {
        private val singleton = AddPreMergeEffectEventProducer()

        operator fun invoke(): AddPreMergeEffectEventProducer = singleton

        private fun chargedGlow(
            unselectedCreature: GameObject,
            timeToExpire: Long
        ): List<Event> {
            val mergeGlowEvent = Event.Purchase.SpawnEvent(
                model = GameObjectModel.MergeGlow,
                objectInitializer = MergeGlowObjectInitializer(
                    creature = unselectedCreature
                )
            )
            // Above 200 the charged glow is spawned before the merge glow. For example, tags at
            // 1500 and 1000 with a playTime of 1000 give 500, which spawns both glows, while a
            // result of 150 spawns only the merge glow.
            return if (timeToExpire > 200L) listOf(
                Event.Purchase.SpawnEvent(
                    model = GameObjectModel.ChargedGlow,
                    objectInitializer = ChargedGlowObjectInitializer(
                        creature = unselectedCreature,
                        timeToExpire = timeToExpire
                    )
                ),
                mergeGlowEvent
            ) else listOf(
                mergeGlowEvent
            )
        }

        private fun createEvents(
            playTime: Long,
            selectedCreature: GameObject,
            unselectedCreature: GameObject
        ): List<Event> {
            // A creature with no Merged tag counts as expiring at 0. With a positive play time its
            // difference is negative, so it never wins the max against a tagged creature whose
            // time lies in the future.
            val selectedCreatureChargeExpiration =
                (selectedCreature.tags.getTag(TagId.Merge) as? GameObjectTag.Merged)?.playTime ?: 0L
            val unselectedCreatureChargeExpiration =
                (unselectedCreature.tags.getTag(TagId.Merge) as? GameObjectTag.Merged)?.playTime ?: 0L

            val timeToExpire = max(
                selectedCreatureChargeExpiration - playTime,
                unselectedCreatureChargeExpiration - playTime
            )
            return chargedGlow(unselectedCreature, timeToExpire)
        }
    }
}
