/*
 * Returns a new one-element list that holds the shared piggy-bank rule.
 */
package com.telvorix.evolution.engine

internal class BankItemRules private constructor() {
    companion object {
        operator fun invoke() = listOf(BankItemRule.invoke())
    }
}
