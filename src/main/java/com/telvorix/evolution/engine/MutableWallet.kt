/*
 * Wallet whose balance can change, taking currency through add or buy.
 */
package com.telvorix.evolution.engine

interface MutableWallet : Wallet {
    fun add(amount: Currency)
    fun buy(amount: Currency)
}
