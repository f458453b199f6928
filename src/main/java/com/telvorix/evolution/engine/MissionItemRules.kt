/*
 * Supplies the mission store rules as a one-element list.
 */
package com.telvorix.evolution.engine

class MissionItemRules private constructor() {
    companion object {
        operator fun invoke(): List<BaseStoreItemRule> {
            return listOf(MissionItemRule())
        }
    }
}
