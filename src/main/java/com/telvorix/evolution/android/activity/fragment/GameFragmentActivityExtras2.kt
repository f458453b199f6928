/*
 * Supplies CreationExtras by calling the given producer when one is set, otherwise by reading the
 * default extras of the fragment's host activity.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class GameFragmentActivityExtras2(
    val extrasProducer: (() -> CreationExtras)?,
    val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    /**
     * With no producer, requireActivity throws if the fragment is not attached to an activity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
