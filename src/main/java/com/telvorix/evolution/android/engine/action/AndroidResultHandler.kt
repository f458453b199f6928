/*
 * Filters engine event results and forwards only the ones the UI must see to the view model. Each
 * result is routed by kind. A rejection passes only for one reason, while a success passes
 * according to its event type. Purchases, object removals and taps get a further check before
 * posting, and anything unmatched is dropped silently.
 */
package com.telvorix.evolution.android.engine.action

import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.Free
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventResult
import com.telvorix.evolution.engine.action.Reason
import com.telvorix.evolution.engine.action.ResultHandler
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

class AndroidResultHandler(private val gameViewModel: GameViewModel) :
    ResultHandler {
    override fun handleResults(eventResults: List<EventResult>) = eventResults.forEach { eventResult ->
        when (eventResult) {
            is EventResult.Rejected -> handleRejectResult(eventResult)
            is EventResult.Success -> handleSuccessResult(eventResult)
        }.exhaustive
    }

    /**
     * Only the TooManyCreatures reason reaches the UI, and every other rejection reason is
     * dropped.
     */
    private fun handleRejectResult(rejected: EventResult.Rejected) = when (rejected.reason) {
        Reason.TooManyCreatures -> postResult(rejected)
        else -> { /* Not handled */
        }
    }

    /**
     * The event types listed together are posted unconditionally, and types missing from the list
     * fall to else and are ignored.
     */
    private fun handleSuccessResult(successResult: EventResult.Success) = when (val event = successResult.event) {
        is Event.Purchase -> postPurchase(event, successResult)
        is Event.AddDiamonds,
        is Event.FinalMerge,
        is Event.BankDialog,
        is Event.MissionComplete,
        is Event.Analytics,
        is Event.PlaySound,
        is Event.RewardDialog,
        is Event.ShowPopupAd,
        is Event.TapBoost,
        is Event.RequestPackage,
        is Event.BestMerge -> postResult(successResult)
        is Event.RemoveObject -> postRemoveObject(successResult)
        is Event.Tap -> postTapEvent(successResult, event)
        else -> { /* Not handled */
        }
    }

    private fun postPurchase(event: Event.Purchase, successResult: EventResult.Success) {
        if (shouldPurchaseBeAllowed(event)) postResult(successResult)
    }

    /**
     * A removal is shown only when the removed object's model is a tutorial model.
     */
    private fun postRemoveObject(successResult: EventResult.Success) {
        val event = successResult.event
        if (event is Event.RemoveObject && event.gameObject.model is TutorialGameObjectModel) {
            postResult(successResult)
        }
    }

    private fun postResult(successResult: EventResult) {
        gameViewModel.postToUi(successResult)
    }

    private fun postTapEvent(
        successResult: EventResult.Success,
        event: Event.Tap
    ) {
        // Taps on creatures are not posted, while taps on any other model are.
        if (event.model !is Creature) {
            postResult(successResult)
        }
    }

    /**
     * A paid purchase is always allowed. A free one is allowed only for creatures other than orbs,
     * for artifacts and for tutorial models. For example, a free Orb gives false, so it is never
     * posted.
     */
    private fun shouldPurchaseBeAllowed(event: Event.Purchase) =
        event.cost !is Free || when (event.model) {
            is Creature -> {
                event.model !is Creature.Orb
            }
            is GameObjectModel.Fixed.Artifact -> true
            is TutorialGameObjectModel -> true
            else -> false
        }
}
