/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is resolved on the first
 * call.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner


class GameFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
