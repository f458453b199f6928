/*
 * Holds creature pricing settings. Every field defaults to a companion constant or a literal,
 * which is what CreaturePriceData() carries when no config is found.
 */
package com.telvorix.evolution.engine

data class CreaturePriceData(
    val perSecondMultiplier: Long = PER_SECOND_MULTIPLIER,
    val priceMultiplier: Float = 2f,
    val purchaseMultiplier: Double = PURCHASE_MULTIPLIER,
    val creatureLevelWithAd: Int = CREATURE_LEVEL_WITH_AD
) {
    companion object {
        private const val PER_SECOND_MULTIPLIER = 2000L
        private const val PURCHASE_MULTIPLIER = 1.45
        private const val CREATURE_LEVEL_WITH_AD = 3
    }
}
