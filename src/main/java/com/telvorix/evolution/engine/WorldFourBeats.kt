package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Creature

/**
 * Holds the World Four beat definitions as shared constants. The private constructor keeps the
 * class from being instantiated, so the values are only reached through the companion.
 */
class WorldFourBeats private constructor() {

    companion object {
        /**
         * The count passed to the FreeCreatures text (4) matches the number of Microbe4 tokens in
         * products. Change both together so the label agrees with what the store hands out.
         */
        val FREE_MICROBES = BeatData(
            reward = CreatureProductionData(creature = Creature.Leonodus, 1.5),
            artData = BitmapRequest.Microbe4,
            text = Text(
                TextResource.FreeCreatures, listOf(
                    Text(TextResource.Microbe), 4
                )
            ),
            subject = BeatSubject.CreatureStore,
            products = listOf(
                Token(Creature.Microbe4),
                Token(Creature.Microbe4),
                Token(Creature.Microbe4),
                Token(Creature.Microbe4),
            )
        )

        /**
         * The 10 in argList is the number shown in the magnet title. It matches the constant name,
         * so rename the constant if the value changes.
         */
        val MAGNET_10_SECONDS = BeatData(
            reward = CreatureProductionData(creature = Creature.Cladoselache, 1.5),
            artData = BitmapRequest.MagnetFull,
            text = Text(
                title = TextResource.MagnetName, argList = listOf(10)
            ),
        )

        /**
         * The 7 passed to the spawner title matches the constant name, the same way the magnet
         * beat does. Subject and products use the BeatData defaults here.
         */
        val SPAWNER_7_SECONDS = BeatData(
            reward = CreatureProductionData(creature = Creature.Stethacanthus, 1.5),
            artData = BitmapRequest.SpawnerItem,
            text = Text(
                title = TextResource.SpawnerUpgradeName, listOf(7)
            )
        )

        /**
         * The text count is 3 and there are three Acanthodian tokens. Keep the two equal when
         * adding or removing tokens.
         */
        val FREE_ACANTHODIANS = BeatData(
            reward = CreatureProductionData(Creature.EdestusHeinrichi, 1.5),
            artData = BitmapRequest.Acanthodian,
            text = Text(
                TextResource.FreeCreatures, listOf(
                    Text(TextResource.Acanthodian), 3
                )
            ),
            subject = BeatSubject.CreatureStore,
            products = listOf(
                Token(Creature.Acanthodian),
                Token(Creature.Acanthodian),
                Token(Creature.Acanthodian),
            )
        )

        val SPAWNER_MICROBE = BeatData(
            reward = CreatureProductionData(Creature.Helicoprion, 1.0),
            artData = BitmapRequest.SpawnerItem,
            text = Text(
                TextResource.AdvancedEvolutionName
            )
        )

        val MORE_SPRITES_TIER_7 = BeatData(
            reward = CreatureProductionData(Creature.Helicoprion, 1.5),
            artData = BitmapRequest.Sprite,
            text = Text(TextResource.SpriteTimeUpgrade)
        )

        val FREE_CHIMAERAS = BeatData(
            reward = CreatureProductionData(Creature.Megalodon, 1.5),
            artData = BitmapRequest.Chimaera,
            text = Text(
                TextResource.FreeCreatures, listOf(
                    Text(TextResource.Chimaera), 3
                )
            ),
            subject = BeatSubject.CreatureStore,
            products = listOf(
                Token(Creature.Chimaera),
                Token(Creature.Chimaera),
                Token(Creature.Chimaera),
            )
        )

        val DOUBLE_CREATURE_TIER_8 = BeatData(
            reward = CreatureProductionData(Creature.Hammerhead, 1.5),
            artData = BitmapRequest.BonusCreatureUpgrade,
            text = Text(TextResource.BonusSpawnUpgrade)
        )

        /**
         * This is the only free-creature beat with a 1.6 second argument. The text count of 4
         * matches its four Leonodus tokens.
         */
        val FREE_LEONODUS = BeatData(
            reward = CreatureProductionData(Creature.GreatWhite, 1.6),
            artData = BitmapRequest.Leonodus,
            text = Text(
                TextResource.FreeCreatures, listOf(
                    Text(TextResource.Leonodus), 4
                )
            ),
            subject = BeatSubject.CreatureStore,
            products = listOf(
                Token(Creature.Leonodus),
                Token(Creature.Leonodus),
                Token(Creature.Leonodus),
                Token(Creature.Leonodus),
            )
        )

        val AUTO_POPPER = BeatData(
            reward = CreatureProductionData(Creature.WhaleShark, 1.5),
            artData = BitmapRequest.AutoPopperFull,
            text = Text(
                title = TextResource.AutoPopperName
            )
        )

        val SPRITE_REWARD_TIER_8 = BeatData(
            reward = CreatureProductionData(Creature.LeopardShark, 1.4),
            artData = BitmapRequest.Sprite,
            text = Text(TextResource.SpriteRewardUpgrade)
        )

        val BETTER_CREATURE_TIER_9 = BeatData(
            reward = CreatureProductionData(Creature.AngelShark, 1.6),
            artData = BitmapRequest.BetterCreatureUpgrade,
            text = Text(TextResource.IncrementalCreatureUpgradeTitle)
        )

        val MORE_SPRITES_TIER_8 = BeatData(
            reward = CreatureProductionData(Creature.SteamJetShark, 1.5),
            artData = BitmapRequest.Sprite,
            text = Text(TextResource.SpriteTimeUpgrade)
        )

        val DIAMOND_FUSION_TIER_9 = BeatData(
            reward = CreatureProductionData(Creature.MechaShark, 1.6),
            artData = BitmapRequest.FusionDiamondUpgrade,
            text = Text(TextResource.FusionDiamondUpgradeTitle)
        )

        val DOUBLE_CREATURE_TIER_9 = BeatData(
            reward = CreatureProductionData(Creature.TitaniumShark, 1.4),
            artData = BitmapRequest.BonusCreatureUpgrade,
            text = Text(TextResource.BonusSpawnUpgrade)
        )

        val SPRITE_REWARD_TIER_9 = BeatData(
            reward = CreatureProductionData(Creature.SteampunkShark, 1.6),
            artData = BitmapRequest.Sprite,
            text = Text(TextResource.SpriteRewardUpgrade)
        )
    }
}
