/*
 * Looks up the eras on either side of a given Background era, including its mid-level variants, so
 * callers can step forward or backward. One shared instance is reached through EraMap(), and both
 * lookups read the same fixed table in the companion object. A Background with no table entry
 * makes either method throw NoSuchElementException instead of returning null.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Background
import java.util.NoSuchElementException

/**
 * The private constructor forces callers through the companion invoke, so EraMap() always yields
 * the one shared instance.
 */
class EraMap private constructor() {

    /**
     * Reads the nextEra side of the current era's entry; the elvis throw handles keys absent from
     * eraIndex.
     */
    fun nextEra(currentEra: Background): Background {
        return eraIndex[currentEra]?.nextEra ?: throw NoSuchElementException("$currentEra Does Not Have An Entry In EraMap!")
    }

    /**
     * Mirror of nextEra that reads the previousEra side and fails the same way on an unknown era.
     */
    fun previousEra(currentEra: Background): Background {
        return eraIndex[currentEra]?.previousEra ?: throw NoSuchElementException("$currentEra Does Not Have An Entry In EraMap!")
    }

    companion object {

        /**
         * This is created before eraIndex is initialised, so the constructor must not read
         * eraIndex.
         */
        private val singleton: EraMap =  EraMap()

        operator fun invoke(): EraMap = singleton

        /**
         * Each entry lists two eras, lower first: a base EraN pairs EraN-1 with EraN+1, while a
         * mid-level variant such as Era5C pairs its own base Era5 with Era6. At the ends the table
         * repeats itself: Era1 pairs Era1 with Era2, and Era16 and Era16B both list Era16 as the
         * upper era, so Era16 has no higher neighbour.
         */
        private val eraIndex: Map<Background, AdjacentEras> = mapOf(
            Background.Era1 to AdjacentEras(Background.Era1, Background.Era2),
            Background.MidLevel.Era1B to AdjacentEras(Background.Era1, Background.Era2),
            Background.Era2 to AdjacentEras(Background.Era1, Background.Era3),
            Background.MidLevel.Era2B to AdjacentEras(Background.Era2, Background.Era3),
            Background.Era3 to AdjacentEras(Background.Era2, Background.Era4),
            Background.MidLevel.Era3B to AdjacentEras(Background.Era3, Background.Era4),
            Background.Era4 to AdjacentEras(Background.Era3, Background.Era5),
            Background.MidLevel.Era4B to AdjacentEras(Background.Era4, Background.Era5),
            Background.Era5 to AdjacentEras(Background.Era4, Background.Era6),
            Background.MidLevel.Era5B to AdjacentEras(Background.Era5, Background.Era6),
            Background.MidLevel.Era5C to AdjacentEras(Background.Era5, Background.Era6),
            Background.MidLevel.Era5D to AdjacentEras(Background.Era5, Background.Era6),
            Background.Era6 to AdjacentEras(Background.Era5, Background.Era7),
            Background.MidLevel.Era6B to AdjacentEras(Background.Era6, Background.Era7),
            Background.MidLevel.Era6C to AdjacentEras(Background.Era6, Background.Era7),
            Background.Era7 to AdjacentEras(Background.Era6, Background.Era8),
            Background.MidLevel.Era7B to AdjacentEras(Background.Era7, Background.Era8),
            Background.Era8 to AdjacentEras(Background.Era7, Background.Era9),
            Background.MidLevel.Era8B to AdjacentEras(Background.Era8, Background.Era9),
            Background.Era9 to AdjacentEras(Background.Era8, Background.Era10),
            Background.MidLevel.Era9B to AdjacentEras(Background.Era9, Background.Era10),
            Background.Era10 to AdjacentEras(Background.Era9, Background.Era11),
            Background.MidLevel.Era10B to AdjacentEras(Background.Era10, Background.Era11),
            Background.Era11 to AdjacentEras(Background.Era10, Background.Era12),
            Background.MidLevel.Era11B to AdjacentEras(Background.Era11, Background.Era12),
            Background.Era12 to AdjacentEras(Background.Era11, Background.Era13),
            Background.MidLevel.Era12B to AdjacentEras(Background.Era12, Background.Era13),
            Background.Era13 to AdjacentEras(Background.Era12, Background.Era14),
            Background.MidLevel.Era13B to AdjacentEras(Background.Era13, Background.Era14),
            Background.Era14 to AdjacentEras(Background.Era13, Background.Era15),
            Background.MidLevel.Era14B to AdjacentEras(Background.Era14, Background.Era15),
            Background.Era15 to AdjacentEras(Background.Era14, Background.Era16),
            Background.MidLevel.Era15B to AdjacentEras(Background.Era15, Background.Era16),
            Background.Era16 to AdjacentEras(Background.Era15, Background.Era16),
            Background.MidLevel.Era16B to AdjacentEras(Background.Era16, Background.Era16),
        )
    }
}
