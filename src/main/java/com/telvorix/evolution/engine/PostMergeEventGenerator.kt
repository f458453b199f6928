/*
 * Scans game objects for a merge that needs merge energy. For the first object that qualifies, it
 * spawns a MergeEnergy object tied to that object and tags the object as Energized.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.time.GameTime

class PostMergeEventGenerator private constructor() : EventGenerator {


    companion object {
        /**
         * The generator holds no state, so every invoke() returns this one instance.
         */
        private val singleton = PostMergeEventGenerator()
        operator fun invoke() = singleton
    }

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // Returning from inside forEach ends the whole call, so at most one object is handled per
        // call.
        gameState.gameObjects.forEach { gameObject ->
            val mergeTag = gameObject.tags.getTag(TagId.Merge)
            val energyTag = gameObject.tags.getTag(TagId.Energized)
            // Energized objects are skipped; the tag added below keeps an object from getting
            // energy a second time.
            if (energyTag is GameObjectTag.Energized) return@forEach
            // A merge qualifies only if its tag's playTime is not earlier than the state's current
            // playTime.
            if (mergeTag is GameObjectTag.Merged &&
                mergeTag.playTime >= gameState.playTime
            ) return listOf(
                Event.Purchase.SpawnEvent(
                    model = GameObjectModel.MergeEnergy,
                    objectInitializer = MergeEnergyObjectInitializer(gameObject)
                ),
                Event.ModifyObject(
                    gameObject = gameObject,
                    objectInitializer = TagObjectInitializer(
                        tagId = TagId.Energized,
                        tag = GameObjectTag.Energized
                    )
                )
            )
        }
        // No object qualified, so no events.
        return emptyList()
    }
}
