/*
 * Rebuilds the price list from the current game state and emits it as exactly one UpdatePriceList
 * event per call.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

internal data class PriceListEventGenerator(
    private val priceListGenerator: PriceListGenerator
) : EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val priceList = priceListGenerator.createPriceList(gameState)
        return listOf(Event.UpdatePriceList(priceList))
    }

    companion object {
        /**
         * Building through invoke wraps this generator in TriggeredEventGenerator with an OR of
         * the best-merge, purchase and token-added triggers. Callers get the wrapped
         * EventGenerator rather than this class directly.
         */
        operator fun invoke(): EventGenerator {
            return TriggeredEventGenerator(
                LogicalOrTrigger(
                    listOf<Trigger<TriggerResult>>(
                        BestMergeTrigger(),
                        PurchaseTrigger(),
                        TokenAddedTrigger(),
                    )
                ),
                PriceListEventGenerator(PriceListGenerator()),
            )
        }
    }
}
