/*
 * Each invoke builds a new list that holds the shared Gold2X rule.
 */
package com.telvorix.evolution.engine

class Gold2XItemRules private constructor() {
    companion object {
        operator fun invoke(): List<BaseStoreItemRule> = listOf(
            Gold2XItemRule(),
        )
    }
}
