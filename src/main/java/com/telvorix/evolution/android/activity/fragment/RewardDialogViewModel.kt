/*
 * Holds the latest reward event for an activity and exposes it as LiveData, which RewardDialog
 * observes, and as a Flow of one RewardItem converted from the event's store items.
 */
package com.telvorix.evolution.android.activity.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asFlow
import com.telvorix.evolution.engine.action.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RewardDialogViewModel(application: Application) : AndroidViewModel(application) {

    val reward = MutableLiveData<Event.RewardDialog>()

    private val storeItemToRewardItemConverter = StoreItemToRewardItemConverter(getApplication())

    /**
     * Each value set on reward is converted in full, but only the first resulting item is kept. An
     * empty storeItems list makes first() throw NoSuchElementException.
     */
    val rewardItem: Flow<RewardItem> = reward.asFlow().map {
        storeItemToRewardItemConverter.map(it.storeItems).first()
    }

    companion object {
        fun get(viewModelStoreOwner: ViewModelStoreOwner): RewardDialogViewModel {
            // The provider returns the instance already stored for the owner, so passing the
            // activity yields the dialog's shared instance.
            return ViewModelProvider(viewModelStoreOwner)[RewardDialogViewModel::class.java]
        }
    }
}
