/*
 * Gives the initialized object the quick-buy store button's touch handling, built from the object
 * itself and the events list held by this data class. The events are not fired here: they are
 * handed on so a later tap can replay them.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class QuickBuyStoreButtonObjectInitializer(private val events: List<Event>) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        gameObject.touchActionGenerator = QuickBuyStoreButtonTouchActionGenerator(gameObject, events)
    }
}
