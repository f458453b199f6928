/*
 * Holds world three's beats as fixed BeatData values in a companion object. Each beat pairs a
 * creature with a 1.5 production figure, a bitmap and a title Text. Beats that give free creatures
 * also set beatSubject to CreatureStore and carry tokens. Most beat creatures reappear as the
 * minMerge gates of the magnet levels in WorldThreeMagnetUpgrades, so reordering creatures here
 * shifts which beat lines up with which magnet level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Creature

/**
 * The private constructor leaves the companion as the only way in, so beats are read as
 * WorldThreeBeats.NAME.
 */
class WorldThreeBeats private constructor() {
    /**
     * Companion vals are set up once and then shared by every reader, so these BeatData instances
     * are never rebuilt per use.
     */
    companion object {
        /**
         * The token list and the count in formatArgs must agree. Five Bacteria3 tokens
         * here match the 5 shown in the text.
         */
        val BEAT_BACTERIA_WORLD_3: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.Pterygotus, 1.5),
            bitmapRequest = BitmapRequest.Bacteria3,
            title = Text(
                resource = TextResource.FreeCreatures,
                formatArgs = listOf(Text(TextResource.Bacteria), 5)
            ),
            beatSubject = BeatSubject.CreatureStore,
            tokens = listOf(
                Token(Creature.Bacteria3),
                Token(Creature.Bacteria3),
                Token(Creature.Bacteria3),
                Token(Creature.Bacteria3),
                Token(Creature.Bacteria3)
            )
        )
        /**
         * Beats without beatSubject or tokens use the BeatData defaults for both. Thysanura is
         * also the creature level that gates the second magnet upgrade.
         */
        val BEAT_MAGNET_WORLD_3: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.Thysanura, 1.5),
            bitmapRequest = BitmapRequest.MagnetFull,
            title = Text(
                resource = TextResource.MagnetName,
                formatArgs = listOf(10)
            )
        )
        /**
         * Dragonfly is also the minMerge of magnet level three, and the 7 fills the spawner
         * upgrade title.
         */
        val BEAT_SPAWNER_WORLD_3: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.Dragonfly, 1.5),
            bitmapRequest = BitmapRequest.SpawnerItem,
            title = Text(
                resource = TextResource.SpawnerUpgradeName,
                formatArgs = listOf(7)
            )
        )
        /**
         * Three Mitochondria3 tokens must match the 3 in formatArgs, by the same rule as the
         * Bacteria3 beat. Hexapod also gates magnet level four.
         */
        val BEAT_MITOCHONDRIA_WORLD_3: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.Hexapod, 1.5),
            bitmapRequest = BitmapRequest.Mitochondria3,
            title = Text(
                resource = TextResource.FreeCreatures,
                formatArgs = listOf(Text(TextResource.Mitochondria), 3)
            ),
            beatSubject = BeatSubject.CreatureStore,
            tokens = listOf(
                Token(Creature.Mitochondria3),
                Token(Creature.Mitochondria3),
                Token(Creature.Mitochondria3)
            )
        )
        /**
         * Takes no format args. BEAT_DOUBLE_CREATURE_TIER_7 reuses this bitmap and title and
         * differs only in its creature. FaeDragon also gates magnet level five.
         */
        val BEAT_DOUBLE_CREATURE_TIER_6: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.FaeDragon, 1.5),
            bitmapRequest = BitmapRequest.BonusCreatureUpgrade,
            title = Text(TextResource.BonusSpawnUpgrade)
        )
        /**
         * Four Lobopod tokens match the 4 in formatArgs. If one is changed without the other, the
         * title's count and the tokens handed out disagree. FirstDragon also gates magnet level
         * six.
         */
        val BEAT_LOBOPOD_WORLD_3: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.FirstDragon, 1.5),
            bitmapRequest = BitmapRequest.Lobopod,
            title = Text(
                resource = TextResource.FreeCreatures,
                formatArgs = listOf(Text(TextResource.Lobopod), 4)
            ),
            beatSubject = BeatSubject.CreatureStore,
            tokens = listOf(
                Token(Creature.Lobopod),
                Token(Creature.Lobopod),
                Token(Creature.Lobopod),
                Token(Creature.Lobopod)
            )
        )
        /**
         * Shares its bitmap and title with BEAT_DIAMOND_FUSION_TIER_8, so the two tiers are told
         * apart only by their creature, Wyvern versus CyborgDragon. Wyvern also gates magnet level
         * seven.
         */
        val BEAT_DIAMOND_FUSION_TIER_7: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.Wyvern, 1.5),
            bitmapRequest = BitmapRequest.FusionDiamondUpgrade,
            title = Text(TextResource.FusionDiamondUpgradeTitle)
        )
        /**
         * Amphithere is also the minMerge of the eighth and last magnet level.
         */
        val BEAT_DOUBLE_CREATURE_TIER_7: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.Amphithere, 1.5),
            bitmapRequest = BitmapRequest.BonusCreatureUpgrade,
            title = Text(TextResource.BonusSpawnUpgrade)
        )
        /**
         * The only auto popper beat in this set, and its title takes no format args.
         */
        val BEAT_AUTOPOPPER_WORLD_THREE: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.QuadraDragon, 1.5),
            bitmapRequest = BitmapRequest.AutoPopperFull,
            title = Text(TextResource.AutoPopperName)
        )
        /**
         * Paired with BEAT_BETTER_CREATURE_TIER_8 through the same bitmap and title. Only
         * HydraDragon versus SolarDragon separates them.
         */
        val BEAT_BETTER_CREATURE_TIER_7: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.HydraDragon, 1.5),
            bitmapRequest = BitmapRequest.BetterCreatureUpgrade,
            title = Text(TextResource.IncrementalCreatureUpgradeTitle)
        )
        /**
         * A plain title with no format args and no tokens, so beatSubject and tokens fall back to
         * the BeatData defaults.
         */
        val BEAT_SPRITE_REWARDS_TIER_7: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.Lindworm, 1.5),
            bitmapRequest = BitmapRequest.Sprite,
            title = Text(TextResource.SpriteRewardUpgrade)
        )
        val BEAT_DIAMOND_FUSION_TIER_8: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.CyborgDragon, 1.5),
            bitmapRequest = BitmapRequest.FusionDiamondUpgrade,
            title = Text(TextResource.FusionDiamondUpgradeTitle)
        )
        val BEAT_BETTER_CREATURE_TIER_8: BeatData = BeatData(
            productionData = CreatureProductionData(Creature.SolarDragon, 1.5),
            bitmapRequest = BitmapRequest.BetterCreatureUpgrade,
            title = Text(TextResource.IncrementalCreatureUpgradeTitle)
        )
    }
}
