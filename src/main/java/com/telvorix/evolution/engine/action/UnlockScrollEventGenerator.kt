/*
 * Turns a touch on a home background into an UnlockScroll event whose top and bottom eras bound
 * the scroll range, chosen by which region was touched.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class UnlockScrollEventGenerator(
    private val eraMap: EraMap = EraMap(),
    private val touchRegionLocator: TouchRegionLocator = TouchRegionLocator(),
) {

    fun createUnlockScrollEvent(
        gameState: GameState,
        model: GameObjectModel.Home.Background,
        touchPoint: TouchPoint
    ): Event {
        // A MidLevel background is first mapped to its previous era, and that era drives both the
        // region lookup and the bounds.
        val calculatedModel = if (model is GameObjectModel.Home.Background.MidLevel) {
            eraMap.previousEra(model)
        } else model
        return when (touchRegionLocator.getRegion(gameState, calculatedModel, touchPoint)) {
            // Top pairs the next era with this one, Center uses this era for both bounds, and
            // Bottom pairs this era with the previous one.
            TouchRegionLocator.Region.Top -> Event.UnlockScroll(eraMap.nextEra(calculatedModel), calculatedModel)
            TouchRegionLocator.Region.Center -> Event.UnlockScroll(calculatedModel, calculatedModel)
            TouchRegionLocator.Region.Bottom -> Event.UnlockScroll(calculatedModel, eraMap.previousEra(calculatedModel))
            // A touch in no region yields NullEvent.
            TouchRegionLocator.Region.None -> Event.NullEvent
        }
    }
}
