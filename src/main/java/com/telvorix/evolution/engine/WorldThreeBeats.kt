package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Creature

/**
 * Fixed beat definitions for world three. Every beat uses a factor of 1.5 for its produced
 * creature.
 */
class WorldThreeBeats private constructor() {
    companion object {
        /**
         * The token list and the count in namedResourceTokenData must agree. Five Bacteria3 tokens
         * here match the 5 shown in the text.
         */
        val BEAT_BACTERIA_WORLD_3: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.Pterygotus, 1.5),
            contentImageRequest = BitmapRequest.Bacteria3,
            textData = Text(
                textResource = TextResource.FreeCreatures,
                namedResourceTokenData = listOf(Text(TextResource.Bacteria), 5)
            ),
            actionSubject = BeatSubject.CreatureStore,
            tokens = listOf(
                Token(Creature.Bacteria3),
                Token(Creature.Bacteria3),
                Token(Creature.Bacteria3),
                Token(Creature.Bacteria3),
                Token(Creature.Bacteria3)
            )
        )
        /**
         * Beats without actionSubject or tokens use the BeatData defaults for both. Thysanura is
         * also the creature level that gates the second magnet upgrade.
         */
        val BEAT_MAGNET_WORLD_3: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.Thysanura, 1.5),
            contentImageRequest = BitmapRequest.MagnetFull,
            textData = Text(
                textResource = TextResource.MagnetName,
                namedResourceTokenData = listOf(10)
            )
        )
        val BEAT_SPAWNER_WORLD_3: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.Dragonfly, 1.5),
            contentImageRequest = BitmapRequest.SpawnerItem,
            textData = Text(
                textResource = TextResource.SpawnerUpgradeName,
                namedResourceTokenData = listOf(7)
            )
        )
        /**
         * There are three Mitochondria3 tokens to match the 3 in the text. If the number is
         * changed, change the list with it.
         */
        val BEAT_MITOCHONDRIA_WORLD_3: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.Hexapod, 1.5),
            contentImageRequest = BitmapRequest.Mitochondria3,
            textData = Text(
                textResource = TextResource.FreeCreatures,
                namedResourceTokenData = listOf(Text(TextResource.Mitochondria), 3)
            ),
            actionSubject = BeatSubject.CreatureStore,
            tokens = listOf(
                Token(Creature.Mitochondria3),
                Token(Creature.Mitochondria3),
                Token(Creature.Mitochondria3)
            )
        )
        /**
         * This beat and BEAT_DOUBLE_CREATURE_TIER_7 share the same image and text resource. Only
         * the produced creature tells them apart.
         */
        val BEAT_DOUBLE_CREATURE_TIER_6: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.FaeDragon, 1.5),
            contentImageRequest = BitmapRequest.BonusCreatureUpgrade,
            textData = Text(TextResource.BonusSpawnUpgrade)
        )
        /**
         * There are four Lobopod tokens to match the 4 in the text. FirstDragon also gates the
         * sixth magnet upgrade.
         */
        val BEAT_LOBOPOD_WORLD_3: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.FirstDragon, 1.5),
            contentImageRequest = BitmapRequest.Lobopod,
            textData = Text(
                textResource = TextResource.FreeCreatures,
                namedResourceTokenData = listOf(Text(TextResource.Lobopod), 4)
            ),
            actionSubject = BeatSubject.CreatureStore,
            tokens = listOf(
                Token(Creature.Lobopod),
                Token(Creature.Lobopod),
                Token(Creature.Lobopod),
                Token(Creature.Lobopod)
            )
        )
        val BEAT_DIAMOND_FUSION_TIER_7: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.Wyvern, 1.5),
            contentImageRequest = BitmapRequest.FusionDiamondUpgrade,
            textData = Text(TextResource.FusionDiamondUpgradeTitle)
        )
        val BEAT_DOUBLE_CREATURE_TIER_7: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.Amphithere, 1.5),
            contentImageRequest = BitmapRequest.BonusCreatureUpgrade,
            textData = Text(TextResource.BonusSpawnUpgrade)
        )
        val BEAT_AUTOPOPPER_WORLD_THREE: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.QuadraDragon, 1.5),
            contentImageRequest = BitmapRequest.AutoPopperFull,
            textData = Text(TextResource.AutoPopperName)
        )
        val BEAT_BETTER_CREATURE_TIER_7: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.HydraDragon, 1.5),
            contentImageRequest = BitmapRequest.BetterCreatureUpgrade,
            textData = Text(TextResource.IncrementalCreatureUpgradeTitle)
        )
        val BEAT_SPRITE_REWARDS_TIER_7: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.Lindworm, 1.5),
            contentImageRequest = BitmapRequest.Sprite,
            textData = Text(TextResource.SpriteRewardUpgrade)
        )
        val BEAT_DIAMOND_FUSION_TIER_8: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.CyborgDragon, 1.5),
            contentImageRequest = BitmapRequest.FusionDiamondUpgrade,
            textData = Text(TextResource.FusionDiamondUpgradeTitle)
        )
        val BEAT_BETTER_CREATURE_TIER_8: BeatData = BeatData(
            producedCreature = CreatureProductionData(Creature.SolarDragon, 1.5),
            contentImageRequest = BitmapRequest.BetterCreatureUpgrade,
            textData = Text(TextResource.IncrementalCreatureUpgradeTitle)
        )
    }
}
