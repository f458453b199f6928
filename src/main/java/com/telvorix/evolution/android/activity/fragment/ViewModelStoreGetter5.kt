/*
 * Returns the store owned by the host activity, letting fragments of that activity share view
 * models.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreGetter5(
    private val fragment: Fragment) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
