/*
 * Gives a factory that pairs a HomeTrigger, built from the Era9 and Era12 backgrounds and the
 * Pterygotus level, with a two-element list of the era-nine and era-ten nav button models.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

public class NavButtonSpawnEventGeneratorNineAndTen private constructor() {
    public companion object {
        /**
         * The declared return type is the wider EventGenerator, which hides the concrete
         * AddRemoveObjectsEventGenerator from callers.
         */
        public operator fun invoke(): EventGenerator {
            return AddRemoveObjectsEventGenerator(
                HomeTrigger(
                    GameObjectModel.Home.Background.Era9, GameObjectModel.Home.Background.Era12, Creature.Pterygotus.level
                ),
                listOf(
                    EraNineNavButtonGameObjectModel(),
                    EraTenNavButtonGameObjectModel()
                )
            )
        }
    }
}
