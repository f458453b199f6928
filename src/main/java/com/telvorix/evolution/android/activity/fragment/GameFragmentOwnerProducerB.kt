/*
 * Forwards each call to the wrapped supplier, so the owner is not cached here and comes from the
 * supplier on every invocation.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.ViewModelStoreOwner

class GameFragmentOwnerProducerB(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
