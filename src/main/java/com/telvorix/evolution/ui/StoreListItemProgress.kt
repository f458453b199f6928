/*
 * Progress state for a store list row: either None, or one UpgradeProgress wrapped in Progress.
 */
package com.telvorix.evolution.ui

import com.telvorix.evolution.engine.UpgradeProgress

sealed class StoreListItemProgress {
    object None : StoreListItemProgress()
    data class Progress(val progress: UpgradeProgress) : StoreListItemProgress()
}
