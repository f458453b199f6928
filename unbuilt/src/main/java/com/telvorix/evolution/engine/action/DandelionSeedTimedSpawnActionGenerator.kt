/*
 * Builds the preset TimedSpawnActionGenerator that releases dandelion seeds in gusts, with all
 * timing derived from the companion constants.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedSpawnActionGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.ViewportActionRule

/**
 * The private constructor means the class is never instantiated; calling
 * DandelionSeedTimedSpawnActionGenerator() resolves to the companion invoke.
 */
class DandelionSeedTimedSpawnActionGenerator private constructor() {
    companion object {
        /**
         * Evaluates to 4000.
         */
        const val MILLISECOND_RATE_OF_SEED_GUSTS = 3000 * 4 / 3
        const val SEED_GUST_DURATION = 1500 // milliseconds
        const val SEEDS_PER_GUST = 15
        /**
         * 1500 / 15 gives 100, so 15 spawns spaced 100 ms apart fill one 1500 ms gust. The
         * division truncates if the constants change to non-multiples.
         */
        const val MILLISECOND_RATE_OF_SEED_PRODUCTION = SEED_GUST_DURATION / SEEDS_PER_GUST

        operator fun invoke(): TimedSpawnActionGenerator {
            return TimedSpawnActionGenerator(
                timer = TimedTrigger(MILLISECOND_RATE_OF_SEED_GUSTS),
                spawnTimer = TimedTrigger(timeInMilli = MILLISECOND_RATE_OF_SEED_PRODUCTION),
                spawnLimit = SEEDS_PER_GUST,
                gameObjectModelToSpawn = GameObjectModel.DandelionSeed,
                animation = AnimationType.DandelionSeed,
                viewportRuleFactory = ViewportActionRule(xMin = 0.01f, xMax = 0.99f)
            )
        }
    }
}
