/*
 * Handles store selections for the life of a lifecycle owner. When ON_CREATE arrives, it starts
 * observing the selection LiveData. An ad-priced item closes the dialog and goes straight to the
 * engine as a reward spawn. Any other item goes through handlePurchase, which queues a Save event
 * to recheck the purchase against game state, then the purchase itself, then a timer tick. The
 * success callback, purchase sound and TimeWarp dismissal run only when that check passes.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.Reward
import com.telvorix.evolution.engine.RewardGameObjectModel
import com.telvorix.evolution.engine.StoreItemType
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventResult
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.rules.NormalRuleMaster

class StorePurchaseHandlerLifecycleManager (
    private val selectionListener: MutableLiveData<StorePurchaseWithCallback>,
    private val gameViewModel: GameViewModel,
    private val dismiss: () -> Unit,
    private val timerViewModel: LiveDataTimerViewModel,
) : LifecycleEventObserver {

    private fun onCreate(lifecycleOwner: LifecycleOwner ) {
        // Observing with the owner ties the subscription to its lifecycle, so delivery stops once
        // the owner is destroyed.
        selectionListener.observe(lifecycleOwner) { purchaseWithCallback ->
            val purchase = purchaseWithCallback.storePurchase
            // Ad-priced items skip the rule check, and the dialog closes before the reward spawn
            // is posted.
            if (purchase.purchase.price is Ad) {
                dismiss()
                gameViewModel.postActionToEngine(
                    GameAction.EventAction(
                        Event.Purchase.SpawnEvent(
                            RewardGameObjectModel(
                                reward = Reward(purchase.storeItem)
                            )
                        )
                    )
                )
            } else {
                handlePurchase(purchaseWithCallback)
            }
        }
    }

    private fun handlePurchase(storePurchaseWithCallback: StorePurchaseWithCallback) {
        val storePurchase = storePurchaseWithCallback.storePurchase
        // The check runs inside a Save event that is posted ahead of the purchase action below.
        gameViewModel.postActionToEngine(
            GameAction.EventAction(
                Event.Save { gameState ->
                    //verify purchase is valid
                    val events = mutableListOf<Event>()
                    storePurchase.purchase.actionToEvent.createEvents(
                        events,
                        gameState,
                        storePurchase.purchase
                    )
                    // An empty event list counts as a rejection. Only the first event is checked,
                    // so later events never affect the callback.
                    if (events.isNotEmpty() && NormalRuleMaster().isEventAllowed(
                            events.first(), gameState
                        ) is EventResult.Success
                    ) {
                        storePurchaseWithCallback.onSuccess()
                        gameViewModel.postActionToEngine(
                            GameAction.EventAction(Event.PlaySound(SoundTemplate.purchase))
                        )
                        // Only a TimeWarp upgrade closes the dialog after a successful check;
                        // other items leave it open.
                        if (storePurchase.storeItem.type == StoreItemType.Upgrade.TimeWarp) {
                            dismiss()
                        }
                    }
                }
            )
        )
        gameViewModel.postActionToEngine(storePurchase.purchase)
        timerViewModel.tick.postValue(TimeUpdate())
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                onCreate(source)
            }

            else -> { }
        }
    }
}
