/*
 * Wraps a fixed Fragment as a function that returns that same instance on every call.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.Fragment

class GameFragmentFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
