/*
 * A fixed catalogue of world-four beats, each a BeatData pairing a CreatureProductionData (a
 * creature and a decimal factor) with a bitmap request and a title Text. Creature-store beats also
 * set beatSubject to CreatureStore and give one Token per creature handed out. The other beats
 * leave subject and tokens at the BeatData defaults. Callers read the beats by name, so renaming a
 * constant changes every use.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Creature

/**
 * The private constructor stops instances being made, so the companion values are the only way to
 * reach these beats.
 */
class WorldFourBeats private constructor() {

    /**
     * Each val is built once, when the companion is initialised, and every reader gets that same
     * instance. Beats that repeat a title or bitmap are told apart only by their production data.
     */
    companion object {
        /**
         * The count passed to the FreeCreatures text (4) matches the number of Microbe4 tokens in
         * tokens. Change both together so the label agrees with what the store hands out.
         */
        val FREE_MICROBES = BeatData(
            productionData = CreatureProductionData(creature = Creature.Leonodus, 1.5),
            bitmapRequest = BitmapRequest.Microbe4,
            title = Text(
                TextResource.FreeCreatures, listOf(
                    Text(TextResource.Microbe), 4
                )
            ),
            beatSubject = BeatSubject.CreatureStore,
            tokens = listOf(
                Token(Creature.Microbe4),
                Token(Creature.Microbe4),
                Token(Creature.Microbe4),
                Token(Creature.Microbe4),
            )
        )

        /**
         * The 10 in formatArgs is the number shown in the magnet title. It matches the constant name,
         * so rename the constant if the value changes.
         */
        val MAGNET_10_SECONDS = BeatData(
            productionData = CreatureProductionData(creature = Creature.Cladoselache, 1.5),
            bitmapRequest = BitmapRequest.MagnetFull,
            title = Text(
                resource = TextResource.MagnetName, formatArgs = listOf(10)
            ),
        )

        /**
         * The 7 passed to the spawner title matches the constant name, the same way the magnet
         * beat does. Subject and tokens use the BeatData defaults here.
         */
        val SPAWNER_7_SECONDS = BeatData(
            productionData = CreatureProductionData(creature = Creature.Stethacanthus, 1.5),
            bitmapRequest = BitmapRequest.SpawnerItem,
            title = Text(
                resource = TextResource.SpawnerUpgradeName, listOf(7)
            )
        )

        /**
         * The count of 3 in the title matches the three Acanthodian tokens, as in the microbe
         * beat. The production creature, EdestusHeinrichi, is a separate value from the token
         * creature, so changing one does not change the other.
         */
        val FREE_ACANTHODIANS = BeatData(
            productionData = CreatureProductionData(Creature.EdestusHeinrichi, 1.5),
            bitmapRequest = BitmapRequest.Acanthodian,
            title = Text(
                TextResource.FreeCreatures, listOf(
                    Text(TextResource.Acanthodian), 3
                )
            ),
            beatSubject = BeatSubject.CreatureStore,
            tokens = listOf(
                Token(Creature.Acanthodian),
                Token(Creature.Acanthodian),
                Token(Creature.Acanthodian),
            )
        )

        /**
         * A factor of 1.0 is the lowest in this set, where the others range from 1.4 to 1.6. The
         * title takes no format arguments, unlike the two spawner and magnet titles above.
         */
        val SPAWNER_MICROBE = BeatData(
            productionData = CreatureProductionData(Creature.Helicoprion, 1.0),
            bitmapRequest = BitmapRequest.SpawnerItem,
            title = Text(
                TextResource.AdvancedEvolutionName
            )
        )

        /**
         * This uses the same creature as SPAWNER_MICROBE with a factor of 1.5 instead of 1.0. It
         * shares its title and bitmap with MORE_SPRITES_TIER_8, so only the production data
         * separates the two tiers.
         */
        val MORE_SPRITES_TIER_7 = BeatData(
            productionData = CreatureProductionData(Creature.Helicoprion, 1.5),
            bitmapRequest = BitmapRequest.Sprite,
            title = Text(TextResource.SpriteTimeUpgrade)
        )

        /**
         * The 3 in the title must stay equal to the number of Chimaera tokens listed below.
         */
        val FREE_CHIMAERAS = BeatData(
            productionData = CreatureProductionData(Creature.Megalodon, 1.5),
            bitmapRequest = BitmapRequest.Chimaera,
            title = Text(
                TextResource.FreeCreatures, listOf(
                    Text(TextResource.Chimaera), 3
                )
            ),
            beatSubject = BeatSubject.CreatureStore,
            tokens = listOf(
                Token(Creature.Chimaera),
                Token(Creature.Chimaera),
                Token(Creature.Chimaera),
            )
        )

        /**
         * The bitmap and title match DOUBLE_CREATURE_TIER_9, so the Hammerhead entry and its 1.5
         * factor are all that separate this tier.
         */
        val DOUBLE_CREATURE_TIER_8 = BeatData(
            productionData = CreatureProductionData(Creature.Hammerhead, 1.5),
            bitmapRequest = BitmapRequest.BonusCreatureUpgrade,
            title = Text(TextResource.BonusSpawnUpgrade)
        )

        /**
         * The title count of 4 matches the four Leonodus tokens. Leonodus is also the production
         * creature of FREE_MICROBES, so the two beats reference the same Creature value.
         */
        val FREE_LEONODUS = BeatData(
            productionData = CreatureProductionData(Creature.GreatWhite, 1.6),
            bitmapRequest = BitmapRequest.Leonodus,
            title = Text(
                TextResource.FreeCreatures, listOf(
                    Text(TextResource.Leonodus), 4
                )
            ),
            beatSubject = BeatSubject.CreatureStore,
            tokens = listOf(
                Token(Creature.Leonodus),
                Token(Creature.Leonodus),
                Token(Creature.Leonodus),
                Token(Creature.Leonodus),
            )
        )

        /**
         * This uses the named resource argument and gives no format args, so the title is the bare
         * AutoPopperName text.
         */
        val AUTO_POPPER = BeatData(
            productionData = CreatureProductionData(Creature.WhaleShark, 1.5),
            bitmapRequest = BitmapRequest.AutoPopperFull,
            title = Text(
                resource = TextResource.AutoPopperName
            )
        )

        /**
         * This is the same title and bitmap as SPRITE_REWARD_TIER_9. The tiers differ in creature
         * and factor: LeopardShark at 1.4 against SteampunkShark at 1.6.
         */
        val SPRITE_REWARD_TIER_8 = BeatData(
            productionData = CreatureProductionData(Creature.LeopardShark, 1.4),
            bitmapRequest = BitmapRequest.Sprite,
            title = Text(TextResource.SpriteRewardUpgrade)
        )

        val BETTER_CREATURE_TIER_9 = BeatData(
            productionData = CreatureProductionData(Creature.AngelShark, 1.6),
            bitmapRequest = BitmapRequest.BetterCreatureUpgrade,
            title = Text(TextResource.IncrementalCreatureUpgradeTitle)
        )

        val MORE_SPRITES_TIER_8 = BeatData(
            productionData = CreatureProductionData(Creature.SteamJetShark, 1.5),
            bitmapRequest = BitmapRequest.Sprite,
            title = Text(TextResource.SpriteTimeUpgrade)
        )

        /**
         * The bitmap and title are not used by any other beat in this set.
         */
        val DIAMOND_FUSION_TIER_9 = BeatData(
            productionData = CreatureProductionData(Creature.MechaShark, 1.6),
            bitmapRequest = BitmapRequest.FusionDiamondUpgrade,
            title = Text(TextResource.FusionDiamondUpgradeTitle)
        )

        val DOUBLE_CREATURE_TIER_9 = BeatData(
            productionData = CreatureProductionData(Creature.TitaniumShark, 1.4),
            bitmapRequest = BitmapRequest.BonusCreatureUpgrade,
            title = Text(TextResource.BonusSpawnUpgrade)
        )

        val SPRITE_REWARD_TIER_9 = BeatData(
            productionData = CreatureProductionData(Creature.SteampunkShark, 1.6),
            bitmapRequest = BitmapRequest.Sprite,
            title = Text(TextResource.SpriteRewardUpgrade)
        )
    }
}
