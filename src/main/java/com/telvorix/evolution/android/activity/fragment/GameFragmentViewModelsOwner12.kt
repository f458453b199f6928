/*
 * Delegates to ownerProducer on every invocation, keeping no cached owner of its own.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.ViewModelStoreOwner

class GameFragmentViewModelsOwner12(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
