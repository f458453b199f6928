/*
 * Turns the collision map into events that add or remove a pre-merge effect on creatures. A
 * selected creature is paired with the first creature it touches that has an equal level and no
 * PreMerge tag. That pair goes to the add producer together with the play time. An unselected
 * creature that still has the tag and touches no selected object gets a removal event instead.
 * Events from one pass collect in a single list.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.BaseGameObject
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.time.GameTime

internal data class PreMergeEventGenerator(
    private val addPreMergeEffectEventProducer: PreMergeEffectEventProducer = AddPreMergeEffectEventProducer(),
    private val removePreMergeEffectEventProducer: PreMergeEffectEventProducer = RemovePreMergeEffectEventProducer()
) : EventGenerator {

    private fun addPreMergeEffects(
        collidingObjects: List<GameObject>,
        creature: GameObject,
        gameState: GameState,
        events: MutableList<Event>
    ) {
        // Any colliding object that already has the PreMerge tag blocks the whole add step for
        // this creature, so the effect is not stacked.
        if (collidingObjects.any { it.tags.getTag(TagId.PreMerge) == GameObjectTag.PreMerge }) return

        collidingObjects
            //should not merge if effect is present
            .filter { it.tags.getTag(TagId.PreMerge) != GameObjectTag.PreMerge }
            .forEach {
                (it.model as? Creature)?.let { model ->
                    (creature.model as? Creature)?.let { model2 ->
                        if (model.level == model2.level) {
                            val context = PreMergeData(
                                creature,
                                it,
                                gameState.playTime
                            )
                            events.addAll(addPreMergeEffectEventProducer.producePreMergeEffectEvent(context))
                            addPreMergeEffectEventProducer.producePreMergeEffectEvent(context)
                            // Returning from the enclosing function ends the forEach after the
                            // first matching pair, so a selected creature pairs with at most one
                            // partner per pass.
                            return
                        }
                    }
                }
            }
    }

    private fun shouldNotHavePreMergeEffect(
        creature: GameObject,
        collidingObjects: List<GameObject>
    ): Boolean {
        // True only for a tagged creature whose colliding objects include no selected one; an
        // empty collision list counts as none selected.
        return creature.tags.getTag(TagId.PreMerge) == GameObjectTag.PreMerge &&
                !collidingObjects.any { it.state is GameObjectState.Selected }
    }

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val events = mutableListOf<Event>()
        gameState.collisions.collisionMap.forEach { (creature, collidingObjects) ->
            when {
                // Branch order matters: a selected creature takes this path and is never checked
                // for removal in the same pass.
                creature.model is Creature && creature.state is GameObjectState.Selected ->
                    addPreMergeEffects(
                        collidingObjects,
                        creature,
                        gameState,
                        events
                    )

                shouldNotHavePreMergeEffect(creature, collidingObjects) ->
                    events.addAll(
                        removePreMergeEffectEventProducer.producePreMergeEffectEvent(
                            PreMergeData(
                                creature,
                                BaseGameObject(GameObjectModel.ERROR),
                                gameState.playTime
                            )
                        )
                    )
            }
        }
        return events
    }
}
