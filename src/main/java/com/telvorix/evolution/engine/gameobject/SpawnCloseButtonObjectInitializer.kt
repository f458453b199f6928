/*
 * Gives a game object, at initialization, an event generator that spawns a check mark model tied
 * to that object. One shared instance is returned by invoke. Its only effect is to replace the
 * object's eventGenerator.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.RemoveWithParentObjectInitializer
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer

class SpawnCloseButtonObjectInitializer private constructor(): ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Overwrites any generator already set. The spawned check mark gets both initializers,
        // each bound to this gameObject, and the static event list is wrapped in
        // OneShotEventGenerator.
        gameObject.eventGenerator = OneShotEventGenerator(StaticEventGenerator(listOf(Event.Purchase.SpawnEvent(
            model = CheckMarkGameObjectModel(),
            objectInitializer = MergeObjectInitializer(listOf(
                CheckMarkObjectInitializer(gameObject),
                RemoveWithParentObjectInitializer(gameObject)
            ))))))
    }

    companion object {
        operator fun invoke(): SpawnCloseButtonObjectInitializer = singleton
        private val singleton = SpawnCloseButtonObjectInitializer()
    }
}
