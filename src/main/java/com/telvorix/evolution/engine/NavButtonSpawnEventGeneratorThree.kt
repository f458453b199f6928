/*
 * Builds an AddRemoveObjectsEventGenerator that pairs a HomeTrigger with a single
 * EraThreeNavButtonGameObjectModel. The trigger gets the Era1 and Era4 backgrounds and the
 * ArcticFox level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class NavButtonSpawnEventGeneratorThree private constructor() {
    companion object{
        /**
         * invoke has no declared return type, so callers see AddRemoveObjectsEventGenerator itself
         * rather than EventGenerator.
         */
        operator fun invoke() = AddRemoveObjectsEventGenerator(HomeTrigger(GameObjectModel.Home.Background.Era1, GameObjectModel.Home.Background.Era4, Creature.ArcticFox.level), listOf(EraThreeNavButtonGameObjectModel()))

    }
}
