/*
 * Holds the boost chosen for the boost dialog as a read-only StateFlow, with one instance per
 * ViewModelStoreOwner.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.telvorix.evolution.engine.StoreItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BoostDialogViewModel : ViewModel() {

    /**
     * Null until setBoost is first called; setting an item equal to the current one emits nothing
     * new, as StateFlow skips equal values.
     */
    private val _boost = MutableStateFlow<StoreItem?>(null)
    val boost: StateFlow<StoreItem?> = _boost.asStateFlow()

    fun setBoost(boost: StoreItem) {
        _boost.value = boost
    }
    companion object {
        /**
         * BoostDialogLauncher passes the activity here, so screens that use the same activity
         * share the selected boost.
         */
        fun get(viewModelStoreOwner: ViewModelStoreOwner): BoostDialogViewModel {
            return ViewModelProvider(viewModelStoreOwner).get(BoostDialogViewModel::class.java)
        }
    }
}
