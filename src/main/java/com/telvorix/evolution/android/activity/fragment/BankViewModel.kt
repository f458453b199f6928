/*
 * Holds one gold amount per activity, shared by every caller of get. gold starts with no value,
 * and goldFlow gives the same LiveData as a Flow.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import com.telvorix.evolution.engine.Energy
import kotlinx.coroutines.flow.Flow

class BankViewModel : ViewModel() {
    val gold: MutableLiveData<Energy> = MutableLiveData()

    val goldFlow: Flow<Energy> = gold.asFlow()

    companion object {
        // Returns the same instance for the same activity for as long as its ViewModelStore lives.
        fun get(activity: FragmentActivity): BankViewModel {
            return ViewModelProvider(activity).get(BankViewModel::class.java)
        }
    }
}
