package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.rules.NormalRuleMaster
import com.telvorix.evolution.engine.rules.RuleMaster
import kotlin.math.min

/**
 * A Lobe class that represents an action that allows an AI agent to purchase creatures for their game.
 *
 * This class will purchase creatures in order from the list of possible creatures to buy. It will only
 * buy one creature at a time. The first creature that matches all the filters, is the creature that will
 * be purchased. If no creature can be purchased, this lobe will not purchase anything.
 *
 * The class has several default parameters that can be set:
 * @param ruleMaster A RuleMaster instance to handle rules for the game. The default value is a
 * new instance of the NormalRuleMaster class.
 * @param priceFilter A filter on the purchase price. The default value accepts every price.
 */
data class PurchaseCreatureLobe(
  private val ruleMaster: RuleMaster = NormalRuleMaster(),
  private val priceFilter: (Currency) -> Boolean = DEFAULT_FILTER
) : Lobe {

  private fun filterByAffordable(purchase: GameAction.Purchase, gameState: GameState): Boolean =
    gameState.wallet.adequateFunds(purchase.price)

  /**
   * Builds the events this purchase would create and allows it only if the rule master accepts
   * every one. An empty event list counts as allowed.
   */
  private fun filterByRules(purchase: GameAction.Purchase, gameState: GameState): Boolean {
    val events: MutableList<Event> = mutableListOf()
    purchase.createEvents(events, gameState, purchase)
    val eventResults = events.map {
      ruleMaster.isEventAllowed(it, gameState)
    }
    val isAllAllowed =  eventResults.all {result ->
      result is EventResult.Success
    }
    return isAllAllowed
  }

  override fun ponder(self: GameObject, gameState: GameState): AIThought {
    val storeItems = gameState.priceList.storeItems
    if (storeItems.isEmpty()) return AIThought.DoNothing
    // Only the first WORST_CREATURE_TO_BUY (3) store items are considered. With 5 items that is
    // indices 0 to 2, and with 2 items it is both; min keeps subList within range.
    val lowestPurchaseList =
      storeItems.subList(0, min(storeItems.size, WORST_CREATURE_TO_BUY))
    for (sortedList in lowestPurchaseList) {
      // Each filter runs over the previous result, so events are only built for actions that are
      // non-ad, affordable and pass priceFilter.
      val possibleActions = sortedList.actions
        .filter { it.price !is Ad } // Filter out ad purchases
        .filter { filterByAffordable(it, gameState) } // Filter on affordability
        .filter { priceFilter(it.price) } // Filter on the price filter
        .filter { filterByRules(it, gameState) } // Filter on rule master
      // The first passing action in the earliest store item wins; later store items are only
      // checked when an earlier one yields nothing.
      if (possibleActions.isNotEmpty()) return AIThought.Purchase(possibleActions.first())
    }
    return AIThought.DoNothing
  }

  companion object {
    private const val WORST_CREATURE_TO_BUY = 3
    private val DEFAULT_FILTER: (Currency) -> Boolean = { true }
  }
}
