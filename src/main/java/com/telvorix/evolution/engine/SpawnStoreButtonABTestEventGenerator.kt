/*
 * Picks the store button bitmap from the parsed config on each call. It then returns two spawn
 * events: the store button drawn with that bitmap, and a
 * QuickBuyStoreButtonGeneratorGameObjectModel.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class SpawnStoreButtonABTestEventGenerator(
    private val configParser: GameConfigParser<StoreButtonType>
) : EventGenerator {
    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> {
        // Only StoreButtonType.B selects StoreB; any other parsed value falls back to the plain
        // Store bitmap.
        val bitmap = if (configParser.parseConfig(gameState) == StoreButtonType.B) {
            BitmapRequest.StoreB
        } else {
            BitmapRequest.Store
        }
        return listOf(
            Event.Purchase.SpawnEvent(
                model = GameObjectModel.Fixed.StoreButton(bitmap),
            ),
            Event.Purchase.SpawnEvent(
                model = QuickBuyStoreButtonGeneratorGameObjectModel(),
            )
        )
    }
}
