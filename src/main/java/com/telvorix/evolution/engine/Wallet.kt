/*
 * Read-only view of held tokens, energy and diamonds, with a funds check.
 */
package com.telvorix.evolution.engine

interface Wallet {
    @JvmSuppressWildcards
    val tokens: Map<String, Int>

    val totalEnergy: Energy

    val energy: Energy

    val diamonds: Diamonds

    fun adequateFunds(amount: Currency): Boolean
}
