/*
 * Makes a freshly spawned helper drive the quick-buy reload. The helper's event generator is built
 * from the helper itself plus the tapped button and the events captured in this data class.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class ReloadQuickBuyStoreButtonObjectInitializer(
    private val button: GameObject,
    private val events: List<Event>,
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        // The object being initialized is passed as gameObject, so the final removal events target
        // this helper rather than the button.
        gameObject.eventGenerator = ReloadQuickBuyStoreButtonEventGenerator(
            gameObject = gameObject,
            button = button,
            events = events,
        )
    }
}
