/*
 * Pairs a list of store items with a wallet; both have defaults.
 */
package com.telvorix.evolution.engine

data class PriceList(
    val storeItems: List<StoreItem> = emptyList(),
    val wallet: Wallet = GameWallet()
)
