package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.Free
import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.PurchaseEventData

/**
 * A data class that represents an event handler for Purchase events.
 * @param handler the single event handler for handling the Purchase event and modifying the game state and industrial complex.
 */
data class PurchaseEventHandler(private val handler: SingleEventHandler) : SingleEventHandler {

  /**
   * Adds a purchase event to the ephemeral purchase history.
   * @param gameState the current game state
   * @param purchaseEventData the data for the purchase event
   * @param key the key for the ephemeral purchase history
   */
  private fun addToEphemeralPurchaseHistory(
    gameState: MutableGameState,
    purchaseEventData: PurchaseEventData,
    key:String,
  ) {
    // A missing entry, or one holding another kind of ephemeral data, starts from an empty history
    // and is then overwritten.
    val purchaseHistory = gameState.ephemeralState[key]?.ephemeralItem as? EphemeralData.EphemeralPurchaseHistory
    val history = purchaseHistory ?: EMPTY_PURCHASE_HISTORY
    // The + operator builds a new list, so the earlier history list is not modified.
    val updatedHistory = EphemeralData.EphemeralPurchaseHistory(history.purchases + purchaseEventData)
    gameState.ephemeralState[key] = EphemeralData(updatedHistory)
  }

  /**
   * Modifies the ephemeral purchase history with the given purchase event data.
   * @param event the purchase event
   * @param gameState the current game state
   * @param keyID the keyID for the ephemeral purchase history
   * @param purchaseEventData the data for the purchase event
   */
  private fun modifyEphemeralState(
    event: Event.Purchase,
    gameState: MutableGameState,
    keyID:String,
    purchaseEventData: PurchaseEventData
  ) {
    // Free purchases leave the ephemeral history unchanged, while every other cost appends one
    // entry.
    when (event.cost) {
      is Free -> Unit
      else -> {
        addToEphemeralPurchaseHistory(gameState, purchaseEventData, keyID)
      }
    }
  }

  /**
   * Handles a Purchase event by modifying the game state and industrial complex.
   * @param event the event to handle
   * @param gameState the current game state
   * @param industrialComplex the current industrial complex
   */
  override fun handleEvent(
    event: Event,
    gameState: MutableGameState,
    industrialComplex: IndustrialComplex
  ) {

    // Non-purchase events are ignored entirely, and the wrapped handler is never called for them.
    if (event is Event.Purchase) {
      // The wrapped handler runs before the history, wallet and ephemeral updates below.
      handler.handleEvent(event, gameState, industrialComplex)

      gameState.history.savePurchaseEvent(event)

      gameState.wallet.buy(event.cost)

      modifyEphemeralState(
        event,
        gameState,
        "ephemeral_purchase_history",
        PurchaseEventData(event.cost)
      )
    }
  }

  companion object {
    private val EMPTY_PURCHASE_HISTORY = EphemeralData.EphemeralPurchaseHistory(emptyList())
  }
}
