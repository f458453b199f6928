/*
 * Implements OutlineTintable by ignoring both colours, so callers can tint without checking for
 * null.
 */
package com.telvorix.evolution.android.activity.fragment

class NullOutlineTintable : OutlineTintable {
    override fun setTints(outlineColor: Int, insideColor: Int) {
        // Do nothing
    }
}
