/*
 * Defines a fixed catalogue of world-one beats as companion-object values. Each one is a BeatData
 * built from a CreatureProductionData (one creature plus a Double multiplier), a bitmap request
 * and a title Text. The private constructor leaves the companion as the only way in, so callers
 * read entries as WorldOneBeats.NAME, and the vals are set in declaration order when the companion
 * is first used. Many entries share bitmap and title, so their creature and multiplier are what
 * tell them apart.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Creature

class WorldOneBeats private constructor() {
    companion object {

        /**
         * This entry and BEAT_DOUBLE_CREATURE_TIER_2 share the BonusCreatureUpgrade art and the
         * BonusSpawnUpgrade title. Only creature and multiplier differ: Rodent at 1.2153 here,
         * ArcticFox at 1.5625 there.
         */
        val BEAT_DOUBLE_CREATURE_TIER_1 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.Rodent,
                multiplier = 1.2153
            ),
            bitmapRequest = BitmapRequest.BonusCreatureUpgrade,
            title = Text(TextResource.BonusSpawnUpgrade)
        )
        /**
         * This is the first of three BetterCreatureUpgrade entries. Their multipliers run 2.0508,
         * 1.11741 and 1.638076 for tiers 1 to 3, so the tier number does not order them.
         */
        val BEAT_BETTER_CREATURE_TIER_1 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.Lizard,
                multiplier = 2.0508
            ),
            bitmapRequest = BitmapRequest.BetterCreatureUpgrade,
            title = Text(TextResource.IncrementalCreatureUpgradeTitle)
        )
        /**
         * BEAT_FOUR, BEAT_FIVE and BEAT_DOUBLE_CREATURE_TIER_1 all name Rodent, so the creature
         * alone does not identify an entry.
         */
        val BEAT_FOUR = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.Rodent,
                multiplier = 1.5625
            ),
            bitmapRequest = BitmapRequest.BankUpgrade,
            title = Text(TextResource.PiggyBankName)
        )
        /**
         * The 2 in the title arguments is a literal that nothing ties to the X2 bitmap, so
         * changing one leaves the other as it is.
         */
        val BEAT_FIVE = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.Rodent,
                multiplier = 1.9531
            ),
            bitmapRequest = BitmapRequest.X2,
            title = Text(TextResource.GoldUpgradeName, listOf(2))
        )
        /**
         * This is the only entry here that sets beatSubject and tokens. The title's count of 3 is
         * written apart from the token list, which also holds three Starfish, so adding or
         * removing a Token needs the title number changed by hand to keep them equal.
         */
        val BEAT_SIX = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.RedFox,
                multiplier = 1.2695
            ),
            bitmapRequest = BitmapRequest.Starfish,
            title = Text(
                TextResource.FreeCreatures, listOf(
                    Text(TextResource.StarFish),
                    3
                )
            ),
            beatSubject = BeatSubject.CreatureStore,
            tokens = listOf(
                Token(Creature.Starfish),
                Token(Creature.Starfish),
                Token(Creature.Starfish)
            )
        )

        /**
         * The 7 passed to SpawnerUpgradeName repeats the number in the constant's name, but it is
         * not derived from it.
         */
        val SPAWNER_7 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.RedFox,
                multiplier = 1.5625
            ),
            bitmapRequest = BitmapRequest.SpawnerItem,
            title = Text(TextResource.SpawnerUpgradeName, listOf(7))
        )

        /**
         * There are three sprite-time tiers: tier 1 is RedFox at 1.8555, tier 2 is AmetrineFox at
         * 1.12479 and tier 3 is ZenithFox at 1.5. Tier 3 is declared before tier 2.
         */
        val BEAT_MORE_SPRITES_TIER_1 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.RedFox,
                multiplier = 1.8555
            ),
            bitmapRequest = BitmapRequest.Sprite,
            title = Text(TextResource.SpriteTimeUpgrade)
        )

        val BEAT_ARTIFACT = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.ArcticFox,
                multiplier = 1.1053
            ),
            bitmapRequest = BitmapRequest.ArtifactItem,
            title = Text(TextResource.ArtifactName)
        )

        val BEAT_DOUBLE_CREATURE_TIER_2 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.ArcticFox,
                multiplier = 1.5625
            ),
            bitmapRequest = BitmapRequest.BonusCreatureUpgrade,
            title = Text(TextResource.BonusSpawnUpgrade)
        )

        val BEAT_MORE_SPRITES_TIER_3 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.ZenithFox,
                multiplier = 1.5
            ),
            bitmapRequest = BitmapRequest.Sprite,
            title = Text(TextResource.SpriteTimeUpgrade)
        )

        /**
         * This entry shares the Sprite art and the SpriteRewardUpgrade title with
         * BEAT_BETTER_SPRITE_REWARDS_TIER_2 (CyborgFox, 1.5).
         */
        val BEAT_SPRITE_REWARD_TIER_1 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.CanyonFox,
                multiplier = 1.18001
            ),
            bitmapRequest = BitmapRequest.Sprite,
            title = Text(TextResource.SpriteRewardUpgrade)
        )

        /**
         * It uses the same SpawnerItem art as SPAWNER_7 but takes the AdvancedEvolutionName title.
         */
        val BEAT_MICROBE_SPAWNER = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.CanyonFox,
                multiplier = 1.6683
            ),
            bitmapRequest = BitmapRequest.SpawnerItem,
            title = Text(TextResource.AdvancedEvolutionName)
        )

        val BEAT_BETTER_CREATURE_TIER_2 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.SwiftFox,
                multiplier = 1.11741
            ),
            bitmapRequest = BitmapRequest.BetterCreatureUpgrade,
            title = Text(TextResource.IncrementalCreatureUpgradeTitle)
        )

        /**
         * MagnetName gets the literal 10, and nothing from the magnet data in
         * WorldOneMagnetUpgrades is read here.
         */
        val BEAT_MAGNET = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.SwiftFox,
                multiplier = 1.633864
            ),
            bitmapRequest = BitmapRequest.MagnetFull,
            title = Text(TextResource.MagnetName, listOf(10))
        )

        val BEAT_MORE_SPRITES_TIER_2 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.AmetrineFox,
                multiplier = 1.12479
            ),
            bitmapRequest = BitmapRequest.Sprite,
            title = Text(TextResource.SpriteTimeUpgrade)
        )

        val BEAT_AUTOPOPPER = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.AmetrineFox,
                multiplier = 1.700265
            ),
            bitmapRequest = BitmapRequest.AutoPopperFull,
            title = Text(TextResource.AutoPopperName)
        )

        /**
         * The diamond-fusion tiers 1 and 2 differ only in creature, CircuitFox here and
         * ClockworkFox in tier 2. Both use multiplier 1.5.
         */
        val BEAT_DIAMOND_FUSION_TIER_1 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.CircuitFox,
                multiplier = 1.5
            ),
            bitmapRequest = BitmapRequest.FusionDiamondUpgrade,
            title = Text(TextResource.FusionDiamondUpgradeTitle)
        )

        val BEAT_TIME_WARP = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.MechaFox,
                multiplier = 1.468658
            ),
            bitmapRequest = BitmapRequest.Warp,
            title = Text(TextResource.TimeWarpName)
        )

        val BEAT_BETTER_CREATURE_TIER_3 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.BionicFox,
                multiplier = 1.638076
            ),
            bitmapRequest = BitmapRequest.BetterCreatureUpgrade,
            title = Text(TextResource.IncrementalCreatureUpgradeTitle)
        )

        val BEAT_BETTER_SPRITE_REWARDS_TIER_2 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.CyborgFox,
                multiplier = 1.5
            ),
            bitmapRequest = BitmapRequest.Sprite,
            title = Text(TextResource.SpriteRewardUpgrade)
        )

        val BEAT_DIAMOND_FUSION_TIER_2 = BeatData(
            productionData = CreatureProductionData(
                creature = Creature.ClockworkFox,
                multiplier = 1.5
            ),
            bitmapRequest = BitmapRequest.FusionDiamondUpgrade,
            title = Text(TextResource.FusionDiamondUpgradeTitle)
        )
    }
}
