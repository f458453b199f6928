/*
 * Builds, through invoke, a one-shot generator with two events in list order: remove objects
 * matched as PowerBolt models, then spawn a new PowerBolt whose initializer attaches a
 * BoostEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventGeneratorObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class SpawnPowerBoltEventGenerator private constructor(){
    companion object{
        operator fun invoke() = OneShotEventGenerator(
            StaticEventGenerator(
                listOf<Event>(Event.RemoveModel(DynamicGameObjectModelMatcher(GameObjectModel.Fixed.PowerBolt)),
                    Event.Purchase.SpawnEvent(GameObjectModel.Fixed.PowerBolt,
                        objectInitializer = EventGeneratorObjectInitializer(BoostEventGenerator()))
                )))
    }
}
