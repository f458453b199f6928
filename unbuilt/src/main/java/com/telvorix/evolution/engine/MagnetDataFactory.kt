/*
 * Looks up magnet upgrade data by home background and then by item level, from two fixed tables.
 * One table is for Era1 and the other for Era5, and each covers levels Zero through Eight. Within
 * each table, the first figure falls by 1,000 per level, from 10,000 at level One to 3,000 at
 * level Eight, and the diamond price equals the level number.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Background

class MagnetDataFactory {

    fun getMagnetData(level: ItemLevel, home: Background): MagnetData {
        // On a hit, the let block returns from the function, so reaching the throw means no entry
        // was found.
        magnetDataMap[home]?.get(level)?.let { return it }
        // Thrown for any home other than Era1 or Era5 and for any level missing from the table.
        throw UnsupportedOperationException ("Upgrade level does not exist!")
    }

    companion object {

        /**
         * Level Zero is a free placeholder with -1, level 0 and the MidLevel Era1B background.
         * Level One costs 45_000_000 gold, and every later level costs diamonds.
         */
        private val worldOneMagnetDataMap = mapOf(
            ItemLevel.Zero  to MagnetData(-1L,      Gold.FREE,           0,                            Background.MidLevel.Era1B),
            ItemLevel.One   to MagnetData(10_000L,  Gold(45_000_000L),   Creature.ArcticFox.level,     Background.Era1),
            ItemLevel.Two   to MagnetData(9_000L,   Diamonds(2L),        Creature.CanyonFox.level,     Background.Era1),
            ItemLevel.Three to MagnetData(8_000L,   Diamonds(3L),        Creature.SwiftFox.level,      Background.Era1),
            ItemLevel.Four  to MagnetData(7_000L,   Diamonds(4L),        Creature.AmetrineFox.level,   Background.Era1),
            ItemLevel.Five  to MagnetData(6_000L,   Diamonds(5L),        Creature.CircuitFox.level,    Background.Era1),
            ItemLevel.Six   to MagnetData(5_000L,   Diamonds(6L),        Creature.MechaFox.level,      Background.Era1),
            ItemLevel.Seven to MagnetData(4_000L,   Diamonds(7L),        Creature.BionicFox.level,     Background.Era1),
            ItemLevel.Eight to MagnetData(3_000L,   Diamonds(8L),        Creature.CyborgFox.level,     Background.Era1),
        )

        /**
         * Matches the first table except that level One costs one diamond and the creature levels
         * come from the owl line.
         */
        private val worldTwoMagnetDataMap = mapOf(
            ItemLevel.Zero  to MagnetData(-1L,      Gold.FREE,           0,                            Background.MidLevel.Era1B),
            ItemLevel.One   to MagnetData(10_000L,  Diamonds(1L),        Creature.SawWhetOwl.level,    Background.Era5),
            ItemLevel.Two   to MagnetData(9_000L,   Diamonds(2L),        Creature.WhiteFacedOwl.level, Background.Era5),
            ItemLevel.Three to MagnetData(8_000L,   Diamonds(3L),        Creature.SnowyOwl.level,      Background.Era5),
            ItemLevel.Four  to MagnetData(7_000L,   Diamonds(4L),        Creature.LongEaredOwl.level,  Background.Era5),
            ItemLevel.Five  to MagnetData(6_000L,   Diamonds(5L),        Creature.TawnyFishOwl.level,  Background.Era5),
            ItemLevel.Six   to MagnetData(5_000L,   Diamonds(6L),        Creature.BarnOwl.level,       Background.Era5),
            ItemLevel.Seven to MagnetData(4_000L,   Diamonds(7L),        Creature.JetpackOwl.level,    Background.Era5),
            ItemLevel.Eight to MagnetData(3_000L,   Diamonds(8L),        Creature.MechaOwl.level,      Background.Era5),
        )

        /**
         * Only these two backgrounds have tables; every other background makes getMagnetData
         * throw.
         */
        private val magnetDataMap = mapOf(
            Background.Era1 to worldOneMagnetDataMap,
            Background.Era5 to worldTwoMagnetDataMap,
        )
    }
}
