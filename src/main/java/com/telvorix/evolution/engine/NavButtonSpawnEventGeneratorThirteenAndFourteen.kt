/*
 * Builds the EventGenerator for EraThirteenNavButtonGameObjectModel and
 * EraFourteenNavButtonGameObjectModel. It combines both models in one
 * AddRemoveObjectsEventGenerator whose HomeTrigger gets the Era13 and Era16 backgrounds and the
 * Leonodus level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * The private constructor means no instance of this class is ever made, so calling it through the
 * companion invoke returns a new EventGenerator each time.
 */
class NavButtonSpawnEventGeneratorThirteenAndFourteen private constructor() {
    companion object {
        operator fun invoke(): EventGenerator = AddRemoveObjectsEventGenerator(
            HomeTrigger(
                GameObjectModel.Home.Background.Era13,
                GameObjectModel.Home.Background.Era16,
                Creature.Leonodus.level
            ),
            listOf(
                EraThirteenNavButtonGameObjectModel(),
                EraFourteenNavButtonGameObjectModel()
            )
        )
    }
}
