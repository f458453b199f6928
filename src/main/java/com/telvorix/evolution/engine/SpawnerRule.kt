/*
 * Builds the rules that decide when spawner store items apply. The first form passes when any
 * item's model matches a spawner with the given interval, creature and home. The second form needs
 * both the SpawnerInfo's own rule and a model that is in that home and passes
 * SpawnerIntervalGreaterThanMatcher.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class SpawnerRule private constructor(){
    companion object{
        operator fun invoke(
            spawnTime: Long = SpawnerModelMatcher.IGNORE_TIME,
            creature: Creature = SpawnerModelMatcher.DEFAULT_CREATURE,
            home: GameObjectModel.Home
        ): StoreItemRule =
            AnyItemMatchedRule(SpawnerModelMatcher(spawnTime, creature, home))

        /**
         * The interval is scaled by 1000, as in the purchase, so 3 gives 3000.
         */
        operator fun invoke(spawnerInfo: SpawnerInfo): ItemRule =
            LogicalAndItemRule(
                listOf(
                    spawnerInfo.rule,
                    ModelItemRule(
                        LogicalAndGameObjectModelMatcher(
                            listOf(
                                HomeGameObjectModelMatcher(spawnerInfo.home),
                                SpawnerModelMatcher(
                                    SpawnerIntervalGreaterThanMatcher(spawnerInfo.interval * 1000L)
                                )
                            )
                        )
                    )
                )
            )
    }
}
