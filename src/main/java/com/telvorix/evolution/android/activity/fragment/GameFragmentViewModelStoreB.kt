/*
 * On each call, resolves the lazy owner if needed and returns that owner's ViewModelStore.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner


class GameFragmentViewModelStoreB(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
