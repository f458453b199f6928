/*
 * Builds upgrade price data from a beat's production target, passing the configured multiple, max
 * level and level step through unchanged.
 */
package com.telvorix.evolution.engine

data class BeatUpgradePriceDataGenerator(
    private val beat: Beat,
    private val levelStep: Double,
    private val maxLevel: Int,
    private val multiple: Double,
) : GameConfigParser<UpgradePriceData> {
    override fun parseConfig(gameState: GameState): UpgradePriceData {
        val beatData = gameState.beatsList.getBeat(beat)
        // A target of 5.0 gives a base energy of 500.0.
        val energy = beatData.productionData.target * BASE_COST_MULTIPLE
        return UpgradePriceData(energy, multiple, maxLevel, levelStep)
    }

    companion object {
        private const val BASE_COST_MULTIPLE = 100.0
    }
}
