/*
 * Builds a generator holding one spawn event for a SpawnerTextGameObjectModel tied to the given
 * home, wrapped in StaticEventGenerator and then OneShotEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class CreateSpawnerTextEventGenerator private constructor() {
    companion object {
        /**
         * gameObject and world are handed to SpawnerTextObjectInitializer when invoke runs, and
         * only home goes into the model.
         */
        operator fun invoke(
            gameObject: GameObject,
            world: World,
            home: GameObjectModel.Home
        ): EventGenerator = OneShotEventGenerator(
            eventGenerator = StaticEventGenerator(
                listOf(
                    Event.Purchase.SpawnEvent(
                        model = SpawnerTextGameObjectModel(home),
                        objectInitializer = SpawnerTextObjectInitializer(gameObject, world)
                    )
                )
            )
        )
    }
}
