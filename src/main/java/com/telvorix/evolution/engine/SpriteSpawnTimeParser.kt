package com.telvorix.evolution.engine

import kotlin.math.max
import kotlin.math.roundToLong

/**
 * Parses the [SpriteSpawnTimeUpgrade] to determine the spawn time
 * @param upgradeParser is an [UpgradeParser] that parses the [SpriteSpawnTimeUpgrade]
 */
data class SpriteSpawnTimeParser(private val upgradeParser: UpgradeParser): TimeParser {

    /**
     * Each point of upgrade power takes one second off the two-minute spawn time, rounded to whole
     * milliseconds and never below 20 seconds. Power 30 gives 90,000 ms, and power 110 is held at
     * 20,000 ms.
     */
    override fun getTotalTime(gameState: GameState): Long {
        val upgradeInfo = upgradeParser.parseUpgrades(gameState)
        return getSpawnTime(upgradeInfo)
    }

    companion object {
        /**
         * The minimum time allowed for the spawn time
         */
        private const val MIN_TIME_ALLOWED = 20000L

        /**
         * Gets the spawn time based on the [upgradeInfo]
         * @param upgradeInfo is the information about the upgrade
         * @return The spawn time based on the [upgradeInfo]
         */
        private fun getSpawnTime(upgradeInfo: UpgradeInfo) = max(
            (SpriteSpawnTimePriceData.SPAWN_TIME - upgradeInfo.power * 1_000L).roundToLong(),
            MIN_TIME_ALLOWED
        )
    }
}
