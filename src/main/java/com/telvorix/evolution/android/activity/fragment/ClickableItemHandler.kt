/*
 * Adapts the game fragment into a click callback, forwarding each clicked item to its handler.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.ui.ClickableItem

internal class ClickableItemHandler(
    private val fragment: GameFragment) : (ClickableItem) -> Unit {

    override operator fun invoke(it: ClickableItem) {
        fragment.onClicked(it)
    }
}
