/*
 * Builds the tap handler for a quick-buy store button. A tap spawns a GenericOrchestrator helper
 * whose initializer, ReloadQuickBuyStoreButtonObjectInitializer, receives the tapped button and
 * its events.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.TapActionGenerator
import com.telvorix.evolution.engine.action.TouchActionGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator

class QuickBuyStoreButtonTouchActionGenerator private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject, events: List<Event>): TouchActionGenerator {
            // On a tap the handler emits only the spawn event. The events list travels unchanged
            // into the helper, and the helper's event generator is what emits it.
            return TapActionGenerator(
                gameObject = gameObject,
                onTriggered = Event.Purchase.SpawnEvent(
                    model = GenericOrchestrator,
                    objectInitializer = ReloadQuickBuyStoreButtonObjectInitializer(
                        button = gameObject,
                        events = events,
                    ),
                ),
            )
        }
    }
}
