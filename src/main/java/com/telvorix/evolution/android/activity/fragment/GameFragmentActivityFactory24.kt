/*
 * Returns the host activity's default view model factory, looked up every time this function is
 * invoked.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GameFragmentActivityFactory24(
    val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
