package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.google.android.gms.internal.ads.zzdwq

class GameFragmentViewModelStoreB(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Mirrors GameFragmentViewModelStore: the owner is looked up afresh on each call.
     */
    override fun invoke(): ViewModelStore {
        return zzdwq.`_access$viewModels$lambda_1`(ownerDelegate).viewModelStore
    }
}
