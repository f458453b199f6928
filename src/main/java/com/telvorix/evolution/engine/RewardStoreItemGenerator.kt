/*
 * Turns a reward's store item into the events of that item's ad-priced action. If describing the
 * reward fails, or the item has no ad-priced action, the error goes to the game's error handler
 * and no events are emitted.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class RewardStoreItemGenerator(private val reward: Reward) : EventGenerator {

    data class StoreItemHasNoAdPriceError(private val msg: String) : Throwable(msg)

    private fun getAdPricedAction(
        rewardDescription: RewardDescription.Description,
        gameState: GameState
    ): List<Event> {
        val storeItem = rewardDescription.storeItem
        /**
         * Only the first action whose price equals Ad() is used; any later ad-priced actions are
         * ignored.
         */
        val adAction = storeItem.actions.firstOrNull { it.price == Ad() }
        return if (adAction != null) {
            buildList {
                // The action appends its events straight into the list being built here.
                adAction.createEvents(this, gameState, adAction)
            }
        } else {
            // The error carries the store item's string form, so the report identifies which item
            // lacked an ad price.
            gameState.errorHandler.handleError(StoreItemHasNoAdPriceError(storeItem.toString()))
            listOf()
        }
    }

    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState,
    ): List<Event> {
        return when (val description = reward.createDescription(gameState)) {
            is RewardDescription.Description -> {
                getAdPricedAction(description, gameState)
            }
            is RewardDescription.Error -> {
                gameState.errorHandler.handleError(description.throwable)
                listOf()
            }
        }
    }
}
