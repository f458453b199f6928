/*
 * Holds the beats for world two as fixed BeatData values. Each one pairs a CreatureProductionData,
 * made of a creature and a factor, with a BitmapRequest and a Text to show. The values live in the
 * companion, so they are built once, on first access, and every reader shares them. Each beat uses
 * a factor of 1.5 except the auto popper, which uses 1.75. Two beats also name
 * BeatSubject.CreatureStore and carry Token lists whose lengths match the counts passed to their
 * Text.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Creature

/**
 * The private constructor blocks instances, so callers read the beats as WorldTwoBeats.BEAT_ names
 * on the companion.
 */
class WorldTwoBeats private constructor() {
    companion object {
        /**
         * Upgrade beats like this one pass only three arguments, so BeatData must accept a call
         * that has no subject or token list.
         */
        val BEAT_DOUBLE_CREATURE_TIER_3 = BeatData(
            CreatureProductionData(Creature.Starfish2, 1.5),
            BitmapRequest.BonusCreatureUpgrade,
            Text(TextResource.BonusSpawnUpgrade),
        )
        /**
         * The 4 in the Text arguments and the four Microbe2 tokens must change together, or the
         * text and the token list will disagree.
         */
        val BEAT_MICROBES_WORLD_2 = BeatData(
            CreatureProductionData(Creature.Fish2, 1.5),
            BitmapRequest.Microbe2,
            Text(
                TextResource.FreeCreatures,
                listOf(Text(TextResource.Microbe), 4)
            ),
            BeatSubject.CreatureStore, listOf(
                Token(Creature.Microbe2),
                Token(Creature.Microbe2),
                Token(Creature.Microbe2),
                Token(Creature.Microbe2)
            )
        )
        val BEAT_BETTER_SPRITE_REWARDS_TIER_3 = BeatData(
            CreatureProductionData(Creature.WalkingFish2, 1.5),
            BitmapRequest.Sprite,
            Text(TextResource.SpriteRewardUpgrade),
        )
        /**
         * The same rule holds as for the microbe beat: the 3 in the Text and the three
         * Mitochondria2 tokens must stay equal.
         */
        val BEAT_MITOCHONDRIA_WORLD_2 = BeatData(
            CreatureProductionData(Creature.Tuatara, 1.5),
            BitmapRequest.Mitochondria2,
            Text(TextResource.FreeCreatures, listOf(Text(TextResource.Mitochondria), 3)),
            BeatSubject.CreatureStore, listOf(
                Token(Creature.Mitochondria2),
                Token(Creature.Mitochondria2),
                Token(Creature.Mitochondria2)
            )
        )
        /**
         * Unlike the creature store beats, this Text takes a bare number as its only argument, and
         * the spawner beat below does the same with 7.
         */
        val BEAT_MAGNET_WORLD_2 = BeatData(
            CreatureProductionData(Creature.Thecodont, 1.5),
            BitmapRequest.MagnetFull,
            Text(TextResource.MagnetName, listOf(10)),
        )
        val BEAT_SPAWNER_WORLD_2 = BeatData(
            CreatureProductionData(Creature.Eoraptor, 1.5),
            BitmapRequest.SpawnerItem,
            Text(TextResource.SpawnerUpgradeName, listOf(7)),
        )
        val BEAT_DIAMOND_FUSION_TIER_3 = BeatData(
            CreatureProductionData(Creature.Archaeopteryx, 1.5),
            BitmapRequest.FusionDiamondUpgrade,
            Text(TextResource.FusionDiamondUpgradeTitle),
        )
        val BEAT_BETTER_CREATURE_TIER_4 = BeatData(
            CreatureProductionData(Creature.WonderChicken, 1.5),
            BitmapRequest.BetterCreatureUpgrade,
            Text(TextResource.IncrementalCreatureUpgradeTitle),
        )
        val BEAT_SPRITE_REWARD_TIER_4 = BeatData(
            CreatureProductionData(Creature.PrehistoricOwl, 1.5),
            BitmapRequest.Sprite,
            Text(TextResource.SpriteRewardUpgrade),
        )
        val BEAT_DOUBLE_CREATURE_TIER_4 = BeatData(
            CreatureProductionData(Creature.SawWhetOwl, 1.5),
            BitmapRequest.BonusCreatureUpgrade,
            Text(TextResource.BonusSpawnUpgrade),
        )
        /**
         * 1.75 is the only factor in this table that is not 1.5, so this beat and
         * BEAT_DOUBLE_CREATURE_TIER_4 share SawWhetOwl but differ in factor.
         */
        val BEAT_AUTOPOPPER_WORLD_TWO = BeatData(
            CreatureProductionData(Creature.SawWhetOwl, 1.75),
            BitmapRequest.AutoPopperFull,
            Text(TextResource.AutoPopperName)
        )
        /**
         * Beats on the sprite theme share BitmapRequest.Sprite, so only the Text tells the time
         * upgrade (SpriteTimeUpgrade) apart from the reward upgrade (SpriteRewardUpgrade).
         */
        val BEAT_MORE_SPRITES_TIER_4 = BeatData(
            CreatureProductionData(Creature.WhiteFacedOwl, 1.5),
            BitmapRequest.Sprite,
            Text(TextResource.SpriteTimeUpgrade),
        )
        val BEAT_DIAMOND_FUSION_TIER_4 = BeatData(
            CreatureProductionData(Creature.SnowyOwl, 1.5),
            BitmapRequest.FusionDiamondUpgrade,
            Text(TextResource.FusionDiamondUpgradeTitle),
        )
        val BEAT_BETTER_CREATURE_TIER_5 = BeatData(
            CreatureProductionData(Creature.LongEaredOwl, 1.5),
            BitmapRequest.BetterCreatureUpgrade,
            Text(TextResource.IncrementalCreatureUpgradeTitle),
        )
        val BEAT_BETTER_SPRITE_REWARDS_TIER_5 = BeatData(
            CreatureProductionData(Creature.TawnyFishOwl, 1.5),
            BitmapRequest.Sprite,
            Text(TextResource.SpriteRewardUpgrade),
        )
        val BEAT_DOUBLE_CREATURE_TIER_5 = BeatData(
            CreatureProductionData(Creature.BarnOwl, 1.5),
            BitmapRequest.BonusCreatureUpgrade,
            Text(TextResource.BonusSpawnUpgrade),
        )
        val BEAT_MORE_SPRITES_TIER_5 = BeatData(
            CreatureProductionData(Creature.JetpackOwl, 1.5),
            BitmapRequest.Sprite,
            Text(TextResource.SpriteTimeUpgrade),
        )
        val BEAT_DIAMOND_FUSION_TIER_5 = BeatData(
            CreatureProductionData(Creature.MechaOwl, 1.5),
            BitmapRequest.FusionDiamondUpgrade,
            Text(TextResource.FusionDiamondUpgradeTitle),
        )
        val BEAT_BETTER_CREATURE_TIER_6 = BeatData(
            CreatureProductionData(Creature.AugmentedOwl, 1.5),
            BitmapRequest.BetterCreatureUpgrade,
            Text(TextResource.IncrementalCreatureUpgradeTitle),
        )
        val BEAT_SPRITE_REWARDS_TIER_6 = BeatData(
            CreatureProductionData(Creature.SteampunkOwl, 1.5),
            BitmapRequest.Sprite,
            Text(TextResource.SpriteRewardUpgrade),
        )
        val BEAT_MORE_SPRITES_TIER_6 = BeatData(
            CreatureProductionData(Creature.FusionOwl, 1.5),
            BitmapRequest.Sprite,
            Text(TextResource.SpriteTimeUpgrade),
        )
        /**
         * Each creature in this table feeds one beat, except SawWhetOwl, which feeds two.
         */
        val BEAT_DIAMOND_FUSION_TIER_6 = BeatData(
            CreatureProductionData(Creature.MegawattOwl, 1.5),
            BitmapRequest.FusionDiamondUpgrade,
            Text(TextResource.FusionDiamondUpgradeTitle),
        )
    }
}
