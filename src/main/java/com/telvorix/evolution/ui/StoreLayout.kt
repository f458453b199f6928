/*
 * A closed set of store screen layouts: creature, upgrade and currency stores.
 */
package com.telvorix.evolution.ui

sealed class StoreLayout {
    object CreatureStore : StoreLayout()
    object UpgradeStore : StoreLayout()
    object CurrencyStore : StoreLayout()
}
