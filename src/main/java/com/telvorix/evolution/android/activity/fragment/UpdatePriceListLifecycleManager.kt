/*
 * Refreshes a filtered store list on every timer tick once the owner reaches ON_CREATE. Each tick
 * posts a Save action whose callback receives engine state and builds a price list. That list is
 * filtered to the category named by filter and converted by priceListToStoreListItem. The result
 * is emitted on storeItemsFlow from the owner's lifecycleScope.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.PriceList
import com.telvorix.evolution.engine.StoreItem
import com.telvorix.evolution.engine.StoreItemType
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.ui.StoreListItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UpdatePriceListLifecycleManager(
    private val timerViewModel: LiveDataTimerViewModel,
    private val gameViewModel: GameViewModel,
    val priceListToStoreListItem: PriceListToStoreListItem,
    val storeItemsFlow: MutableStateFlow<List<StoreListItem>>,
    private val filter: String?
) : LifecycleEventObserver {

    private fun checkForPriceList(lifecycleOwner: LifecycleOwner) {
        // A null or unrecognised filter throws on every tick, before any action is posted.
        val filterFunc: (StoreItem) -> Boolean = when (filter) {
            "upgrades" -> { storeItem: StoreItem -> storeItem.type is StoreItemType.Upgrade }
            "creatures" -> { storeItem: StoreItem -> storeItem.type is StoreItemType.Creature }
            "currency" -> { storeItem: StoreItem -> storeItem.type is StoreItemType.Currency }
            else -> throw UnsupportedOperationException("Unhandled argument")
        }
        gameViewModel.postActionToEngine(GameAction.Save {
            val priceList = it.priceListGenerator.createPriceList(it)
            val filteredList = priceList.storeItems.filter(filterFunc)
            val newPriceList = PriceList(filteredList, priceList.wallet)
            // emit is a suspend call, so it is launched in the owner's lifecycleScope, which is
            // cancelled when the owner is destroyed.
            lifecycleOwner.lifecycleScope.launch {
                storeItemsFlow.emit(priceListToStoreListItem.map(newPriceList))
            }
        })
        gameViewModel.postActionToEngine(GameAction.NoGameAction)
    }

    private fun onCreate(lifecycleOwner: LifecycleOwner) {
        // LiveData observed with an owner only delivers ticks while that owner is at least
        // STARTED.
        timerViewModel.tick.observe(lifecycleOwner) {
            checkForPriceList(lifecycleOwner)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate(source)
        }
    }
}
