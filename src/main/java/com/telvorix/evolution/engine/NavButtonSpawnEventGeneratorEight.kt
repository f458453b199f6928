/*
 * Gives a factory that pairs a HomeTrigger, built from the Era5 and Era8 backgrounds and the
 * JetpackOwl level, with a one-element list holding the era-eight nav button model, inside an
 * AddRemoveObjectsEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

public class NavButtonSpawnEventGeneratorEight private constructor() {
    public companion object {
        /**
         * Each call returns a new generator and a new button model.
         */
        public operator fun invoke(): AddRemoveObjectsEventGenerator {
            return AddRemoveObjectsEventGenerator(
                HomeTrigger(
                    GameObjectModel.Home.Background.Era5, GameObjectModel.Home.Background.Era8, Creature.JetpackOwl.level
                ),
                listOf(
                    EraEightNavButtonGameObjectModel()
                )
            )
        }
    }
}
