/*
 * Single-method predicate for picking store items, usable as a lambda.
 */
package com.telvorix.evolution.engine

fun interface StoreItemMatcher {
    fun isMatched(storeItem: StoreItem): Boolean
}
