/*
 * Default pricing is a base of 2 and a step of 1.8 per later purchase.
 */
package com.telvorix.evolution.engine

data class TimeWarpPriceData(
    val basePrice: Long = BASE_PRICE,
    val purchaseMultiple: Float = 1.8f,
) {
    companion object {
        private const val BASE_PRICE = 2L
    }
}
