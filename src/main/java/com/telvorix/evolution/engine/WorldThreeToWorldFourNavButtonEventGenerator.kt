/*
 * Creates an AddRemoveObjectsEventGenerator that pairs a HomeTrigger on backgrounds Era9 through
 * Era12 and Bacteria4's level with one WorldFourNextNavButton.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldThreeToWorldFourNavButtonEventGenerator private constructor() {
    companion object {
        /**
         * Each call builds a new generator and button, and nothing is cached.
         */
        operator fun invoke() = AddRemoveObjectsEventGenerator(
            HomeTrigger(
                GameObjectModel.Home.Background.Era9,
                GameObjectModel.Home.Background.Era12,
                Creature.Bacteria4.level
            ),
            listOf(WorldFourNextNavButton())
        )
    }
}
