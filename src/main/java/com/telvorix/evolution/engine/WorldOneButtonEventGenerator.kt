/*
 * Each call builds an AddRemoveObjectsEventGenerator with a HomeTrigger and a single
 * WorldOneNavButton in its object list. The trigger sets the Era5 background as viewport object,
 * Era8 as increaseBackgroundSize and Bacteria2's level as viewport evolution.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldOneButtonEventGenerator private constructor() {
    companion object {
        operator fun invoke(): AddRemoveObjectsEventGenerator {
            return AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = GameObjectModel.Home.Background.Era5,
                    increaseBackgroundSize = GameObjectModel.Home.Background.Era8,
                    viewPortEvolution = Creature.Bacteria2.level
                ),
                objects = listOf(WorldOneNavButton())
            )
        }
    }
}
