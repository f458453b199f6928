package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.StoreItemMatcher
import com.telvorix.evolution.engine.gameobject.GameObject

/**
 * This class represents an agent that makes purchases based on the game state and a given store item matcher.
 * It filters the available store items using the specified matcher and purchases the first
 * affordable action that is not paid with an ad.
 */
class PurchaseUpgradeLobe(private val matcher: StoreItemMatcher) : Lobe {
  override fun ponder(self: GameObject, gameState: GameState): AIThought {
    val storeItems = gameState.priceList.storeItems
    val matchedItems = storeItems.filter { storeItem -> matcher.isMatched(storeItem) }
    // Matched items are tried in store order, and each item's actions in their own order. The
    // first non-ad action the wallet can afford is returned.
    for (item in matchedItems) {
      for (action in item.actions) {
        if (action.price !is Ad && gameState.wallet.adequateFunds(action.price)) {
          return AIThought.Purchase(action)
        }
      }
    }
    return AIThought.DoNothing
  }
}
