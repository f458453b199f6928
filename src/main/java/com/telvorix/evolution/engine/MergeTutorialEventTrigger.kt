/*
 * Builds the trigger that starts the merge tutorial, plus the filters that pick the creatures it
 * can point at. The invoke operator ANDs three model matchers (the given home, a creature model,
 * and not the dynamic bacteria orb) and passes them with the caller's minimum to a grouped count
 * trigger. The filters keep one background's level-one creatures, then narrow them to models that
 * occur at least twice and do not ignore collisions.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId

/**
 * Never instantiated; calling MergeTutorialEventTrigger(home, count) resolves to the companion's
 * invoke.
 */
class MergeTutorialEventTrigger private constructor() {

    companion object {
        /**
         * MergeTutorialEvents freezes each chosen creature for this minus 200, so 2800.
         */
        const val TRIGGER_TIME = 3000L

        private fun filterLevelOne(gameObjectModel: GameObjectModel, home: GameObjectModel.Home.Background): Boolean {
            return when (gameObjectModel) {
                is Creature.Orb -> false
                is Creature -> gameObjectModel.home == home
                else -> false
            }
        }

        operator fun invoke(
            home: GameObjectModel.Home,
            count: Int
        ): Trigger<TriggerResult> {
            val homeModelMatcher = HomeGameObjectModelMatcher(home = home)
            val creatureModelMatcher = CreatureObjectModelMatcher()
            val dynamicGameOnbjectMatcher = NotGameObjectModelMatcher(
                modelMatcher = DynamicGameObjectModelMatcher(Creature.Orb(Creature.Bacteria))
            )
            val matcher = LogicalAndGameObjectModelMatcher(
                listOf(
                    homeModelMatcher,
                    creatureModelMatcher,
                    dynamicGameOnbjectMatcher
                )
            )
            return GroupedModelCountTrigger(
                modelMatcher = matcher,
                minCount = count
            )
        }

        fun levelOneCreatureFilter(gameObjects: List<GameObject>, home: GameObjectModel.Home.Background): List<GameObject> {
            return gameObjects.filter { go -> filterLevelOne(go.model, home) }
        }

        // Creatures whose model occurs more than once among the collidable level-one creatures
        fun levelOnePairedCreatureFilter(gameObjects: List<GameObject>, home: GameObjectModel.Home.Background): List<GameObject> {
            // Creatures tagged to ignore collisions are dropped before counting, so they never
            // make a model count as paired.
            val creatureLevelOne = levelOneCreatureFilter(gameObjects, home).filter { go ->
                go.tags.getTag(TagId.IgnoreCollisions) != GameObjectTag.Active
            }
            val creatureMap = creatureLevelOne.groupingBy { it.model }.eachCount()
            // Example: models A, A, B give counts {A=2, B=1}, so only A is kept.
            val creatureToCombine = creatureMap.filter { it.value > 1 }.keys.toList()
            // This picks objects back from the whole list by model, so the collision tag filter
            // has to be applied again.
            return gameObjects.filter { it.model in creatureToCombine }.filter { go ->
                go.tags.getTag(TagId.IgnoreCollisions) != GameObjectTag.Active
            }
        }
    }
}
