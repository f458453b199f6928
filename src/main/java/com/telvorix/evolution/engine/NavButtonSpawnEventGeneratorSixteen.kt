/*
 * Gives a factory that pairs a HomeTrigger, built from the Era13 and Era16 backgrounds and the
 * SteamJetShark level, with a one-element list holding the era-sixteen nav button model, inside an
 * AddRemoveObjectsEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

public class NavButtonSpawnEventGeneratorSixteen private constructor() {
    public companion object {
        /**
         * Each call builds a new generator and model.
         */
        public operator fun invoke(): AddRemoveObjectsEventGenerator {
            return AddRemoveObjectsEventGenerator(
                HomeTrigger(
                    GameObjectModel.Home.Background.Era13, GameObjectModel.Home.Background.Era16, Creature.SteamJetShark.level
                ),
                listOf(
                    EraSixteenNavButtonGameObjectModel()
                )
            )
        }
    }
}
