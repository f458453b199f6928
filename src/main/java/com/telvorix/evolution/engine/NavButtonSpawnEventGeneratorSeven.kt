/*
 * Gives a factory that pairs a HomeTrigger, built from the Era5 and Era8 backgrounds and the
 * SawWhetOwl level, with a one-element list holding the era-seven nav button model, inside an
 * AddRemoveObjectsEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

public class NavButtonSpawnEventGeneratorSeven private constructor() {
    public companion object {
        /**
         * Each call returns a new generator instance.
         */
        public operator fun invoke(): AddRemoveObjectsEventGenerator {
            return AddRemoveObjectsEventGenerator(
                HomeTrigger(
                    GameObjectModel.Home.Background.Era5, GameObjectModel.Home.Background.Era8, Creature.SawWhetOwl.level
                ),
                listOf(
                    EraSevenNavButtonGameObjectModel()
                )
            )
        }
    }
}
