/*
 * Returns the view model store of the owner in ownerDelegate; the first call forces that Lazy to
 * resolve its owner.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GameFragmentViewModelsStore13(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
