/*
 * Gives a factory that pairs a HomeTrigger, built from the Era9 and Era12 backgrounds and the
 * Wyvern level, with a list holding only the era-eleven nav button model.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

public class NavButtonSpawnEventGeneratorEleven private constructor() {
    public companion object {
        /**
         * The declared return type is the wider EventGenerator, so callers do not see the
         * AddRemoveObjectsEventGenerator type.
         */
        public operator fun invoke(): EventGenerator {
            return AddRemoveObjectsEventGenerator(
                HomeTrigger(
                    GameObjectModel.Home.Background.Era9, GameObjectModel.Home.Background.Era12, Creature.Wyvern.level
                ),
                listOf(
                    EraElevenNavButtonGameObjectModel()
                )
            )
        }
    }
}
