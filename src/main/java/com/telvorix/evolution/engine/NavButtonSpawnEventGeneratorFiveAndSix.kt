/*
 * Gives a factory that pairs a HomeTrigger, built from the Era5 and Era8 backgrounds and the
 * Tuatara level, with a two-element list: the era-five and era-six nav buttons.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EraFiveNavButton
import com.telvorix.evolution.engine.gameobject.GameObjectModel

public class NavButtonSpawnEventGeneratorFiveAndSix private constructor() {
    public companion object {
        /**
         * Both buttons share one trigger, so they are handed to the generator together as a single
         * list.
         */
        public operator fun invoke(): AddRemoveObjectsEventGenerator {
            return AddRemoveObjectsEventGenerator(
                HomeTrigger(
                    GameObjectModel.Home.Background.Era5, GameObjectModel.Home.Background.Era8, Creature.Tuatara.level
                ),
                listOf(
                    EraFiveNavButton(),
                    EraSixNavButton()
                )
            )
        }
    }
}
