/*
 * Builds a StaticEventGenerator holding one ModifyObject event that applies
 * PlaceUnderStoreButtonObjectInitializer to the given object, wrapped in OneShotEventGenerator;
 * invoke is the only entry point.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class PlaceBoxUnderStoreButtonEventGenerator private constructor(){
    companion object{
        operator fun invoke(gameObject: GameObject): EventGenerator {
            val initializer = PlaceUnderStoreButtonObjectInitializer()
            return OneShotEventGenerator(StaticEventGenerator(listOf(
                Event.ModifyObject(gameObject, initializer)
            )))
        }
    }
}
