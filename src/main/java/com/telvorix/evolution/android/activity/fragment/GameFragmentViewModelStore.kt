package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.google.android.gms.internal.ads.zzdwq

class GameFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Looks the owner up on each call, not once at construction.
     */
    override fun invoke(): ViewModelStore {
        return zzdwq.`_access$viewModels$lambda_1`(ownerDelegate).viewModelStore
    }
}
