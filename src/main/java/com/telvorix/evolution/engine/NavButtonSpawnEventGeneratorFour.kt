/*
 * Gives a factory that pairs a HomeTrigger, built from the Era1 and Era4 backgrounds and the
 * MechaFox level, with a one-element list holding the era-four nav button model, inside an
 * AddRemoveObjectsEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

public class NavButtonSpawnEventGeneratorFour private constructor() {
    public companion object {
        /**
         * Each call returns a new generator instance.
         */
        public operator fun invoke(): AddRemoveObjectsEventGenerator {
            return AddRemoveObjectsEventGenerator(
                HomeTrigger(
                    GameObjectModel.Home.Background.Era1, GameObjectModel.Home.Background.Era4, Creature.MechaFox.level
                ),
                listOf(
                    EraFourNavButtonGameObjectModel()
                )
            )
        }
    }
}
