/*
 * Shares a LiveData stream of sound commands per activity: get returns the activity-scoped view
 * model, so fragments of one activity post and observe the same commands.
 */
package com.telvorix.evolution.android.activity.fragment

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

class SoundModel(application: Application) : AndroidViewModel(application) {
    val sounds = MutableLiveData<SoundCommand>()

    companion object {
        fun get(activity: FragmentActivity) = ViewModelProvider(activity).get(SoundModel::class.java)
    }
}
