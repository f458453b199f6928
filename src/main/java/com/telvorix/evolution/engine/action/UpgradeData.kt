/*
 * Holds the two keys and the power change that UpgradeEventHandler records for an upgrade
 * purchase.
 */
package com.telvorix.evolution.engine.action

data class UpgradeData(
    val key: String,
    val trackingKey: String,
    val powerChange: Double
)
