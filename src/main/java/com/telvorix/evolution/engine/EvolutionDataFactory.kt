/*
 * Looks up fixed evolution steps, keyed first by background home and then by ItemLevel. The
 * companion builds one table for each supported background: Era1, Era5 and Era9. Each table starts
 * at ItemLevel.Zero, priced at Diamonds(0) with a minMerge of 0, and evolutionDataMap joins the
 * tables for getEvolutionData. Any other background, or a level missing from a table, raises
 * UnsupportedOperationException instead of returning null.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class EvolutionDataFactory {

    /**
     * Both lookups throw with the same message, so callers can't tell an unsupported background
     * from an unsupported level. For example, Era1 with ItemLevel.Five fails at the second lookup,
     * because the Era1 table stops at Four.
     */
    fun getEvolutionData(itemLevel: ItemLevel, home: GameObjectModel.Home.Background): EvolutionData {

        val evolution = evolutionDataMap[home]
            ?: throw(UnsupportedOperationException("Upgrade level does not exist!"))

        return evolution[itemLevel] ?: throw UnsupportedOperationException("Upgrade level does not exist!")
    }

    /**
     * This instance property reads companion values, which are already initialised by the time the
     * first factory is constructed.
     */
    private val evolutionDataMap: Map<GameObjectModel.Home.Background, Map<ItemLevel, EvolutionData>> =
        mapOf(
            era1 to worldOneEvolutionDataMap,
            era5 to worldTwoEvolutionDataMap,
            era9 to worldThreeEvolutionDataMap
        )

    companion object {

        // These three backgrounds serve both as outer map keys and as the home field of every
        // entry in their own table.
        private val era1 = GameObjectModel.Home.Background.Era1
        private val era5 = GameObjectModel.Home.Background.Era5
        private val era9 = GameObjectModel.Home.Background.Era9

        // The Era1 table has five steps, Zero to Four, and level One costs Claim() rather than
        // diamonds. From One onward, each minMerge is taken from a Creature's level instead of
        // being given as a number.
        private val worldOneEvolutionDataMap: Map<ItemLevel, EvolutionData> = mapOf(
            ItemLevel.Zero to EvolutionData(
                creature = Creature.Bacteria,
                price = Diamonds(0),
                minMerge = 0,
                home = era1
            ),
            ItemLevel.One to EvolutionData(
                creature = Creature.Microbe,
                price = Claim(),
                minMerge = Creature.ArcticFox.level,
                home = era1
            ),
            ItemLevel.Two to EvolutionData(
                creature = Creature.Mitochondria,
                price = Diamonds(5),
                minMerge = Creature.SwiftFox.level,
                home = era1
            ),
            ItemLevel.Three to EvolutionData(
                creature = Creature.Starfish,
                price = Diamonds(8),
                minMerge = Creature.CircuitFox.level,
                home = era1
            ),
            ItemLevel.Four to EvolutionData(
                creature = Creature.Fish,
                price = Diamonds(12),
                minMerge = Creature.BionicFox.level,
                home = era1
            )
        )
        // The Era5 table has six steps, Zero to Five, with diamond prices rising 0, 5, 8, 13, 20,
        // 28. Its arguments are positional, in the order creature, price, minMerge, home.
        private val worldTwoEvolutionDataMap: Map<ItemLevel, EvolutionData> = mapOf(
            ItemLevel.Zero to EvolutionData(
                Creature.Bacteria2,
                Diamonds(0),
                0,
                era5
            ), ItemLevel.One to EvolutionData(
                Creature.Microbe2,
                Diamonds(5),
                Creature.SawWhetOwl.level,
                era5
            ),
            ItemLevel.Two to EvolutionData(
                Creature.Mitochondria2,
                Diamonds(8),
                Creature.SnowyOwl.level,
                era5
            ),
            ItemLevel.Three to EvolutionData(
                Creature.Starfish2,
                Diamonds(13),
                Creature.TawnyFishOwl.level,
                era5
            ),

            ItemLevel.Four to EvolutionData(
                Creature.Fish2,
                Diamonds(20),
                Creature.JetpackOwl.level,
                era5
            ),
            ItemLevel.Five to EvolutionData(
                Creature.WalkingFish2,
                Diamonds(28),
                Creature.AugmentedOwl.level,
                era5
            )
        )
        // The Era9 table repeats Era5's six levels and price sequence with its own creatures and
        // minMerge sources. Every entry's home is era9, matching its outer key.
        private val worldThreeEvolutionDataMap: Map<ItemLevel, EvolutionData> = mapOf(
            ItemLevel.Zero to EvolutionData(
                Creature.Bacteria3,
                Diamonds(0),
                0,
                era9
            ),
            ItemLevel.One to EvolutionData(
                Creature.Microbe3,
                Diamonds(5),
                Creature.Pterygotus.level,
                era9
            ),
            ItemLevel.Two to EvolutionData(
                Creature.Mitochondria3,
                Diamonds(8),
                Creature.Thysanura.level,
                era9
            ),
            ItemLevel.Three to EvolutionData(Creature.Lobopod, Diamonds(13), Creature.Dragonfly.level, era9),
            ItemLevel.Four to EvolutionData(Creature.Trilobite, Diamonds(20), Creature.Hexapod.level, era9),
            ItemLevel.Five to EvolutionData(
                Creature.Anomalocaris,
                Diamonds(28),
                Creature.FaeDragon.level,
                era9
            )
        )

    }
}
