/*
 * Maps an era to the first world whose start and end eras include it, inclusive by ordinal, or
 * World.All when none does; invoke returns one shared instance.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.World

class WorldFinder(private val worldList: List<World>) {
    fun getWorld(era: Era): World {
        worldList.forEach {
            if (era.ordinal >= it.startEra.ordinal && era.ordinal <= it.endEra.ordinal) return it
        }
        return World.All
    }

    companion object {
        private val singleton = WorldFinder(World.worldList)

        operator fun invoke(): WorldFinder {
            return singleton
        }
    }
}
