/*
 * Holds the latest mission-complete event for an activity, shared between the launcher that posts
 * it and the dialog that displays it.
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

class MissionCompleteDialogViewModel(application: Application) :
    AndroidViewModel(application) {

    companion object {
        fun get(viewModelStoreOwner: ViewModelStoreOwner): MissionCompleteDialogViewModel {
            // ViewModelProvider returns one instance per owner, so calls made with the same
            // activity share the same event.
            return ViewModelProvider(viewModelStoreOwner)[MissionCompleteDialogViewModel::class.java]
        }
    }

    val missionComplete = MutableLiveData<Event.MissionComplete>()

    private val gameObjectToRewardItemConverter = GameObjectToRewardItemConverter(application)

    /**
     * Each event posted to missionComplete is converted into a list of reward items as the flow is
     * collected.
     */
    val rewardItem: Flow<List<RewardItem>> =
        missionComplete.asFlow().map { missionComplete ->
            gameObjectToRewardItemConverter.map(missionComplete.rewards)
        }
}
