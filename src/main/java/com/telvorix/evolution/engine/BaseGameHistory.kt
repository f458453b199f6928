/*
 * Records the player's game history: the highest creature level merged, a purchase count per
 * purchase-type key, and a count per event name. Merges, purchases and events each feed their own
 * save method. Restore merges another history in by taking the larger best merge and purchase
 * count per key, and leaves event counts untouched.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import kotlin.math.max

data class BaseGameHistory(
    override var bestMerge: Int = 1,
    override val purchaseHistory: MutableMap<String, Int> = mutableMapOf(),
    override val events: MutableMap<String, Double> = mutableMapOf()
) : MutableGameHistory {

    private val purchaseTypeGenerator = PurchaseTypeGenerator()
    private val eventToName = EventToName()

    /**
     * Events never saved count as 0.0.
     */
    override fun getEventCount(eventName: String): Double = events[eventName] ?: 0.0

    override fun getPurchaseCount(model: GameObjectModel): Int {
        val purchaseType = purchaseTypeGenerator.createPurchaseType(model)
        return purchaseHistory[purchaseType] ?: 0
    }

    override fun restore(history: MutableGameHistory) {
        // Taking maxima means restoring from an older history never lowers a value.
        bestMerge = max(history.bestMerge, bestMerge)
        history.purchaseHistory.forEach { (t, u) ->
            purchaseHistory[t] = max(purchaseHistory[t] ?: 0, u)
        }
    }

    override fun saveBestMerge(event: Event.UpdateMergeHistory) {
        val mergeModel = event.mergeModel
        if (mergeModel is Creature) {
            // Only creature merges can raise the record, and only upward.
            if (mergeModel.level > bestMerge) {
                bestMerge = mergeModel.level
            }
        }
    }

    override fun saveEvent(event: Event) {
        eventToName.getEventNames(event).forEach {
            events[it] = (events[it] ?: 0.0) + 1.0
        }
    }

    override fun savePurchaseEvent(event: Event.Purchase) {
        // Free purchases are not counted unless the cost is a Claim.
        if (event.cost != Energy.FREE || event.cost is Claim) {
            // A box is counted under the model it contains, so a boxed purchase and a direct one
            // share a key.
            val modelPurchased = (event.model as? GameObjectModel.Box)?.modelInContainer ?: event.model
            val key = purchaseTypeGenerator.createPurchaseType(modelPurchased)
            purchaseHistory[key] = (purchaseHistory[key] ?: 0) + 1
        }
    }
}
