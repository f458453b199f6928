/*
 * Picks CreationExtras in three steps: the producer's result if a producer is set, else the
 * owner's default extras if it offers them, else CreationExtras.Empty.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class GameFragmentViewModelsExtras14(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner in ownerDelegate is only read, and so resolved by the Lazy, when extrasProducer is
     * null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
