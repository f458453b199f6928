/*
 * Builds the EventGenerator for EraTwelveNavButtonGameObjectModel as one
 * AddRemoveObjectsEventGenerator. Its HomeTrigger gets the Era9 and Era12 backgrounds and the
 * Lindworm level, and each call builds a new generator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class NavButtonSpawnEventGeneratorTwelve private constructor(){
    companion object{
        operator fun invoke(): EventGenerator = AddRemoveObjectsEventGenerator(
            HomeTrigger(GameObjectModel.Home.Background.Era9, GameObjectModel.Home.Background.Era12, Creature.Lindworm.level),
            listOf(EraTwelveNavButtonGameObjectModel())
        )
    }
}
