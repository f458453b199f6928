/*
 * Gives a factory that pairs a HomeTrigger, built from the Era1 and Era4 backgrounds and the
 * WalkingFish level, with a two-element list of the era-one and era-two nav button models.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

public class NavButtonSpawnEventGeneratorOneAndTwo private constructor() {
    public companion object {
        /**
         * Both models share this single trigger, and each call creates new instances.
         */
        public operator fun invoke(): AddRemoveObjectsEventGenerator {
            return AddRemoveObjectsEventGenerator(
                HomeTrigger(
                    GameObjectModel.Home.Background.Era1, GameObjectModel.Home.Background.Era4, Creature.WalkingFish.level
                ),
                listOf(
                    EraOneNavButtonGameObjectModel(),
                    EraTwoNavButtonGameObjectModel()
                )
            )
        }
    }
}
