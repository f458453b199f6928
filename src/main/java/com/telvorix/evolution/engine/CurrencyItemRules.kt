/*
 * Calling the class builds a new list holding only the shared currency rule.
 */
package com.telvorix.evolution.engine

class CurrencyItemRules private constructor() {
    companion object {
        operator fun invoke(): List<BaseStoreItemRule> =
            listOf(
                CurrencyItemRule(),
            )
    }
}
