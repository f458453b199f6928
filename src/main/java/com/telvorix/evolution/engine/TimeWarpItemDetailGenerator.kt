/*
 * Builds the time warp's display detail. It reads the warp config from the game state and turns
 * its duration into whole minutes. It fills the description text with those minutes and asks for
 * the warp bitmap.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

data class TimeWarpItemDetailGenerator(
    private val configParser: GameConfigParser<TimeWarpData>
): ItemDetailGenerator {
    override fun createItemDetail(gameState: GameState): ItemDetail {
        val config = configParser.parseConfig(gameState)
        // Minutes of warp, and the real minutes it takes at the warp multiple
        val duration = (config.warpDuration / 60000).toInt().toString()
        // With the defaults, 600000 / 60000 gives "10", and 600000 / 5.0 / 60000 = 2.0 gives "2".
        // The Long division above drops any part minute, and toInt on the Double truncates toward
        // zero.
        val normal = (config.warpDuration / config.timeMultiple / 60000).toInt().toString()
        return ItemDetail(
            description = Description(
                name = Text(TextResource.TimeWarpName),
                description = Text(TextResource.TimeWarpDescription, listOf(duration, normal))
            ),
            bitmapRequest = BitmapRequest.Warp
        )
    }

    companion object {
        /**
         * Default wiring takes the warp config from TimeWarpConfigParser.
         */
        operator fun invoke() : TimeWarpItemDetailGenerator = TimeWarpItemDetailGenerator(
            configParser = TimeWarpConfigParser()
        )
    }
}
