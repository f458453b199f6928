/*
 * Adapts a ViewModelStoreOwner supplier to a function type, calling the supplier on every invoke.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.ViewModelStoreOwner

class GameFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
