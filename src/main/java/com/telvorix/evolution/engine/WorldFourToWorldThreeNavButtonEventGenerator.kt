/*
 * Wraps a WorldThreePreviousNavButton in an AddRemoveObjectsEventGenerator. Its HomeTrigger uses
 * the Era13 background as the viewport object, Era16 for increaseBackgroundSize, and Bacteria4's
 * level for viewPortEvolution.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldFourToWorldThreeNavButtonEventGenerator private constructor() {
    companion object {
        /**
         * The objects list holds one button, created when this invoke runs.
         */
        operator fun invoke(): EventGenerator = AddRemoveObjectsEventGenerator(
            trigger = HomeTrigger(
                viewPortObject = GameObjectModel.Home.Background.Era13,
                increaseBackgroundSize = GameObjectModel.Home.Background.Era16,
                viewPortEvolution = Creature.Bacteria4.level,
            ),
            objects = listOf(WorldThreePreviousNavButton())
        )
    }
}
