/*
 * Returns the owner's default view model factory when the owner provides one, and otherwise the
 * default factory of the given fragment.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class GameFragmentViewModelsFactory15(
    val thisViewModels: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value
            .let {
                // Reading ownerDelegate.value forces the Lazy, and a null cast result selects the
                // fragment's factory.
                val hasDefaultFactory = (it as? HasDefaultViewModelProviderFactory)
                hasDefaultFactory?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
            }
}
