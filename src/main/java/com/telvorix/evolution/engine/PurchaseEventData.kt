/*
 * Carries the cost of a purchase as event data.
 */
package com.telvorix.evolution.engine

data class PurchaseEventData(
    val cost: Currency
)
