/*
 * Creates an AddRemoveObjectsEventGenerator that pairs a HomeTrigger on backgrounds Era9 through
 * Era12 and Bacteria3's level with one WorldTwoPreviousNavButton.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * The private constructor means that WorldThreeToWorldTwoNavButtonEventGenerator() calls the
 * companion invoke, which returns an EventGenerator rather than this class.
 */
class WorldThreeToWorldTwoNavButtonEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator {
            return AddRemoveObjectsEventGenerator(
                HomeTrigger(
                    GameObjectModel.Home.Background.Era9,
                    GameObjectModel.Home.Background.Era12,
                    Creature.Bacteria3.level
                ),
                listOf(WorldTwoPreviousNavButton())
            )
        }
    }
}
