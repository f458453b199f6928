/*
 * Builds a generator that adds one WorldThreeNextNavButton once a HomeTrigger is met. That trigger
 * is built from the Era5 and Era8 backgrounds and the Bacteria3 creature level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldThreeButtonEventGenerator private constructor() {
    companion object {
        operator fun invoke(): AddRemoveObjectsEventGenerator {
            // The objects list is rebuilt on each invoke, so every call adds a new button model.
            return AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    GameObjectModel.Home.Background.Era5,
                    GameObjectModel.Home.Background.Era8,
                    Creature.Bacteria3.level
                ),
                objects = listOf(
                    WorldThreeNextNavButton()
                )
            )
        }
    }
}
