/*
 * Result of describing a reward: the store item, or the failure.
 */
package com.telvorix.evolution.engine

sealed class RewardDescription {
    data class Description(val storeItem: StoreItem) : RewardDescription()
    data class Error(val throwable: Throwable) : RewardDescription()
}
