/*
 * Two fixed objects, resumed or paused, that a fragment's state can take.
 */
package com.telvorix.evolution.android.activity.fragment

sealed class FragmentState
{
    object Resumed : FragmentState()
    object Paused : FragmentState()
}
