/*
 * Creates an AddRemoveObjectsEventGenerator that pairs a HomeTrigger on backgrounds Era1 through
 * Era4 and Bacteria2's level with one WorldTwoNextNavButton.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldTwoButtonEventGenerator private constructor() {
    companion object {
        /**
         * Every call builds a new generator and a new button.
         */
        operator fun invoke() = AddRemoveObjectsEventGenerator(
            HomeTrigger(
                GameObjectModel.Home.Background.Era1,
                GameObjectModel.Home.Background.Era4,
                Creature.Bacteria2.level
            ),
            listOf(WorldTwoNextNavButton())
        )
    }
}
