/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.Fragment

class GameFragmentViewModelsFragment1(val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        thisViewModels
}
