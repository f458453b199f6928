/*
 * Hands back the ViewModelStore of the activity that hosts the fragment, fetched fresh at every
 * invocation.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GameFragmentActivityStore4(
    val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        thisActivityViewModels.requireActivity().viewModelStore
}
