/*
 * Supplies the CreationExtras for building a ViewModel, using the caller's producer first and the
 * owner's defaults second.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras


class GameFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both lead to the fallback branch.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // Reading the lazy value here means the owner is resolved only when no extras were
            // produced.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
