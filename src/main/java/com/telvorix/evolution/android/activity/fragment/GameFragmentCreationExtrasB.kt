/*
 * Resolves the CreationExtras for a ViewModel, taking the producer's result first and the owner's
 * defaults when that result is null.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras


class GameFragmentCreationExtrasB(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The safe call yields null when no producer was given, which picks the fallback.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without default extras get the empty extras object, so this never returns
                // null.
                CreationExtras.Empty
            }
        }
    }
}
