/*
 * Converts game object models to and from a type-tagged JSON holder when game state is saved and
 * loaded. On save, toJson picks a small save record for each model class, serializes it through
 * GameStateSaver's adapters and pairs the string with the model's own type tag. On load, fromJson
 * dispatches on that tag. Orbs and boxes are rebuilt by reading the wrapped type and recursing
 * into fromJson, and every other type goes through the static typeMap of generators. Malformed
 * JSON gives a JsonError model that keeps the original type and text, so the load does not fail.
 */
package com.telvorix.evolution.engine.saving

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import com.telvorix.evolution.engine.PowerUpGameObjectModel
import com.telvorix.evolution.engine.Reward
import com.telvorix.evolution.engine.RewardGameObjectModel
import com.telvorix.evolution.engine.action.InstantSpawnerModel
import com.telvorix.evolution.engine.action.PowerUp
import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.Creature.*
import com.telvorix.evolution.engine.gameobject.EnergyPowerUpTimer
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Type
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel
import java.io.EOFException

/**
 * Moshi adapter that saves and restores [GameObjectModel]s as typed JSON.
 */
class GameObjectModelAdapter {
    /**
     * Entry point Moshi uses when reading a saved game object, and it is also called recursively
     * for the model inside an orb or box.
     */
    @FromJson
    fun fromJson(jsonHolder: TypedJsonHolder<Type>): GameObjectModel = try {
        // Only these two exception types are caught here. The UnsupportedOperationException thrown
        // for a type missing from typeMap still propagates to the caller.
        createGameObjectModel(jsonHolder)
    } catch (e: JsonDataException) {
        // The type and raw JSON are kept in the error model, so the bad payload can still be
        // inspected after a failed read.
        GameObjectModel.JsonError(jsonHolder.type, jsonHolder.json)
    } catch (e: EOFException) {
        GameObjectModel.JsonError(jsonHolder.type, jsonHolder.json)
    }

    /**
     * Entry point Moshi uses when writing a model. The result is the model's type tag plus a JSON
     * string that holds only the fields needed to rebuild that model class.
     */
    @ToJson
    fun toJson(model: GameObjectModel): TypedJsonHolder<Type> {
        // The `when` takes the first matching branch, so a model that fits several `is` checks is
        // written by the earliest one.
        val json = when (model) {
            is Creature.Orb -> {
                // For an orb, only the jsonType of the contained model is written, not its state.
                // orbToModel later rebuilds that inner model from the type alone.
                val container = model.modelInContainer
                GameStateSaver.adapter(Type::class.java).toJson(container.jsonType)
            }
            is GameObjectModel.Box -> {
                // Boxes are saved the same way as orbs: only the contained model's type tag goes
                // into the payload.
                val container = model.modelInContainer
                GameStateSaver.adapter(Type::class.java).toJson(container.jsonType)
            }
            is GameObjectModel.Invisible.PiggyBank -> {
                // The piggy bank keeps only maxBankTime, and PiggyBankModelGenerator reads it back
                // from this record.
                GameStateSaver.adapter(PiggyBankSave::class.java).toJson(PiggyBankSave(model.maxBankTime))
            }
            is TutorialGameObjectModel -> {
                GameStateSaver.adapter(TutorialSave::class.java).toJson(TutorialSave(model.stage))
            }
            is GameObjectModel.Fixed -> {
                // Fixed models get their own sub-dispatch. createFixedJSON returns an empty string
                // for any Fixed subtype it does not list.
                createFixedJSON(model)
            }
            is WarpIconGameObjectModel -> {
                GameStateSaver.adapter(WarpIconSave::class.java).toJson(WarpIconSave(model.active))
            }
            is SpawnerGameObjectModel -> {
                // The spawner's orb and interval are written together into one SpawnerSave.
                GameStateSaver.adapter(SpawnerSave::class.java).toJson(SpawnerSave(model.orb, model.interval))
            }
            is EnergyPowerUpTimer -> {
                // The timed trigger, multiplier and draw are all written, so the matching
                // generator can restore the timer's progress.
                GameStateSaver.adapter(EnergyPowerUpSave::class.java).toJson(EnergyPowerUpSave(model.timedTrigger, model.multiplier, model.draw))
            }
            is AutoPopper -> {
                // AutoPopper saves interval, pops, home and active in that constructor order.
                // Reordering the fields changes which values the generator reads back.
                GameStateSaver.adapter(AutoPopperSave::class.java).toJson(AutoPopperSave(model.interval, model.pops, model.home, model.active))
            }
            is GameObjectModel.Fixed.FixedText.WarpTimer -> {
                GameStateSaver.adapter(WarpTimerSave::class.java).toJson(WarpTimerSave(model.timedTrigger, model.draw, model.timeMultiple))
            }
            is InstantSpawnerModel -> {
                GameStateSaver.adapter(InstantSpawnerSave::class.java).toJson(InstantSpawnerSave(model.powerUp))
            }
            is RewardGameObjectModel -> {
                GameStateSaver.adapter(RewardGameObjectModelSave::class.java).toJson(RewardGameObjectModelSave(model.reward))
            }
            is PowerUpGameObjectModel -> {
                // The loading counterpart for this record is UpgradeModelGenerator, registered
                // under Type.PowerUp in typeMap.
                GameStateSaver.adapter(PowerUpObjectModelSave::class.java).toJson(PowerUpObjectModelSave(model.powerUp))
            }
            else -> ""
        }
        // The outer tag comes from the model itself. createGameObjectModel dispatches on it when
        // loading, so it must be OrbWithCreature, Box or a key in typeMap. Models that matched no
        // branch are still written, with an empty payload.
        return TypedJsonHolder(model.jsonType, json)
    }

    /**
     * Handles only Magnet and Artifact, and is reached from toJson's Fixed branch.
     */
    private fun createFixedJSON(model: GameObjectModel): String {
        return when (model) {
            is GameObjectModel.Fixed.Magnet -> {
                // Magnet stores interval, active state and home position, so it can resume where
                // it was when loaded.
                val save = MagnetSave(model.interval, model.active, model.home)
                GameStateSaver.adapter(MagnetSave::class.java).toJson(save)
            }
            is GameObjectModel.Fixed.Artifact -> {
                // Only the artifact trigger's inner timedTrigger is kept. MissionModelGenerator is
                // registered to rebuild the artifact from it.
                val save = MissionSave(model.trigger.timedTrigger)
                GameStateSaver.adapter(MissionSave::class.java).toJson(save)
            }
            else -> ""
        }
    }

    /**
     * OrbWithCreature and Box need their payload parsed as a nested type, so they are handled
     * before the table lookup.
     */
    private fun createGameObjectModel(jsonHolder: TypedJsonHolder<Type>): GameObjectModel {
        val type = jsonHolder.type
        return when (type) {
            Type.OrbWithCreature -> orbToModel(jsonHolder)
            // Example: a holder tagged Type.Magnet goes to MagnetModelGenerator. A tag with no
            // entry, such as a type added later without registering it, throws
            // UnsupportedOperationException, which fromJson does not catch.
            Type.Box -> boxToModel(jsonHolder)
            else -> typeMap[type]?.generateModel(jsonHolder)
                ?: throw UnsupportedOperationException("$type not in map")
        }
    }

    /**
     * The payload is a single serialized Type, the one toJson wrote from the contained model's
     * jsonType.
     */
    private fun orbToModel(jsonHolder: TypedJsonHolder<Type>): GameObjectModel {
        // A JSON null payload falls back to DontSave, which typeMap maps to GameObjectModel.ERROR.
        val type = GameStateSaver.adapter(Type::class.java).fromJson(jsonHolder.json) ?: Type.DontSave
        // The inner model is built from its type and an empty JSON string, so generators that read
        // fields from the payload do not get saved state back here. Going through fromJson means a
        // failure inside becomes a JsonError nested in the orb.
        val model = fromJson(TypedJsonHolder(type, ""))
        // The rebuilt inner model, or its JsonError, is wrapped back into an orb.
        return Creature.Orb(model)
    }

    /**
     * Mirrors orbToModel, but wraps the result in a Box instead of an orb.
     */
    private fun boxToModel(jsonHolder: TypedJsonHolder<Type>): GameObjectModel {
        // As with orbs, a null payload becomes DontSave and then GameObjectModel.ERROR.
        val type = GameStateSaver.adapter(Type::class.java).fromJson(jsonHolder.json) ?: Type.DontSave
        val model = fromJson(TypedJsonHolder(type, ""))
        return GameObjectModel.Box(model)
    }

    companion object {

        /**
         * Lookup table for every tag except OrbWithCreature and Box. Creature tags map to a
         * ModelGenerator holding a fixed instance. Stateful objects map to dedicated generators
         * that read their save records. The key is the tag that is saved, and the value's name
         * need not match it: Type.BiomechanicalOwl yields FusionOwl, and Type.GiantShrimp yields
         * Anomalocaris. Removing an entry makes saves with that tag throw on load.
         */
        private val typeMap: Map<Type, GameObjectModelGenerator> = mapOf(
            Type.DontSave to ModelGenerator(GameObjectModel.ERROR),
            Type.Kyle to ModelGenerator(KyleGameObjectModel()),
            Type.Bacteria to ModelGenerator(Bacteria),
            Type.Microbe to ModelGenerator(Microbe),
            Type.Mitochondria to ModelGenerator(Mitochondria),
            Type.Starfish to ModelGenerator(Starfish),
            Type.Fish to ModelGenerator(Fish),
            Type.WalkingFish to ModelGenerator(WalkingFish),
            Type.Salamander to ModelGenerator(Salamander),
            Type.Lizard to ModelGenerator(Lizard),
            Type.Rodent to ModelGenerator(Rodent),
            Type.RedFox to ModelGenerator(RedFox),
            Type.ArcticFox to ModelGenerator(ArcticFox),
            Type.CanyonFox to ModelGenerator(CanyonFox),
            Type.SwiftFox to ModelGenerator(SwiftFox),
            Type.AmetrineFox to ModelGenerator(AmetrineFox),
            Type.CircuitFox to ModelGenerator(CircuitFox),
            Type.MechaFox to ModelGenerator(MechaFox),
            Type.BionicFox to ModelGenerator(BionicFox),
            Type.CyborgFox to ModelGenerator(CyborgFox),
            Type.ClockworkFox to ModelGenerator(ClockworkFox),
            Type.ZenithFox to ModelGenerator(ZenithFox),
            Type.Bacteria2 to ModelGenerator(Bacteria2),
            Type.Microbe2 to ModelGenerator(Microbe2),
            Type.Mitochondria2 to ModelGenerator(Mitochondria2),
            Type.Starfish2 to ModelGenerator(Starfish2),
            Type.Fish2 to ModelGenerator(Fish2),
            Type.WalkingFish2 to ModelGenerator(WalkingFish2),
            Type.Tuatara to ModelGenerator(Tuatara),
            Type.Thecodont to ModelGenerator(Thecodont),
            Type.Eoraptor to ModelGenerator(Eoraptor),
            Type.Archaeopteryx to ModelGenerator(Archaeopteryx),
            Type.WonderChicken to ModelGenerator(WonderChicken),
            Type.PrehistoricOwl to ModelGenerator(PrehistoricOwl),
            Type.SawWhetOwl to ModelGenerator(SawWhetOwl),
            Type.WhiteFacedOwl to ModelGenerator(WhiteFacedOwl),
            Type.SnowyOwl to ModelGenerator(SnowyOwl),
            Type.LongEaredOwl to ModelGenerator(LongEaredOwl),
            Type.TawnyFishOwl to ModelGenerator(TawnyFishOwl),
            Type.BarnOwl to ModelGenerator(BarnOwl),
            Type.MegawattOwl to ModelGenerator(MegawattOwl),
            Type.BiomechanicalOwl to ModelGenerator(FusionOwl),
            Type.SteampunkOwl to ModelGenerator(SteampunkOwl),
            Type.AugmentedOwl to ModelGenerator(AugmentedOwl),
            Type.MechaOwl to ModelGenerator(MechaOwl),
            Type.JetpackOwl to ModelGenerator(JetpackOwl),
            Type.Bacteria3 to ModelGenerator(Bacteria3),
            Type.Microbe3 to ModelGenerator(Microbe3),
            Type.Mitochondria3 to ModelGenerator(Mitochondria3),
            Type.Lobopod to ModelGenerator(Lobopod),
            Type.Trilobite to ModelGenerator(Trilobite),
            Type.GiantShrimp to ModelGenerator(Anomalocaris),
            Type.Pterygotus to ModelGenerator(Pterygotus),
            Type.Thysanura to ModelGenerator(Thysanura),
            Type.DragonFly to ModelGenerator(Dragonfly),
            Type.Hexapod to ModelGenerator(Hexapod),
            Type.FaeDragon to ModelGenerator(FaeDragon),
            Type.FirstDragon to ModelGenerator(FirstDragon),
            Type.Wyvern to ModelGenerator(Wyvern),
            Type.Amphithere to ModelGenerator(Amphithere),
            Type.Amphisbaena to ModelGenerator(Amphisbaena),
            Type.QuadraDragon to ModelGenerator(QuadraDragon),
            Type.HydraDragon to ModelGenerator(HydraDragon),
            Type.SeaDragon to ModelGenerator(SeaDragon),
            Type.Lindworm to ModelGenerator(Lindworm),
            Type.CyborgDragon to ModelGenerator(CyborgDragon),
            Type.SteampunkDragon to ModelGenerator(SteampunkDragon),
            Type.SolarDragon to ModelGenerator(SolarDragon),
            Type.UraniumDragon to ModelGenerator(UraniumDragon),
            Type.PolarizedDragon to ModelGenerator(PolarizedDragon),
            Type.Bacteria4 to ModelGenerator(Bacteria4),
            Type.Microbe4 to ModelGenerator(Microbe4),
            Type.Mitochondria4 to ModelGenerator(Mitochondria4),
            Type.Hagfish to ModelGenerator(Hagfish),
            Type.Acanthodian to ModelGenerator(Acanthodian),
            Type.Chimaera to ModelGenerator(Chimaera),
            Type.Leonodus to ModelGenerator(Leonodus),
            Type.Cladoselache to ModelGenerator(Cladoselache),
            Type.Stethacanthus to ModelGenerator(Stethacanthus),
            Type.EdestusHeinrichi to ModelGenerator(EdestusHeinrichi),
            Type.Helicoprion to ModelGenerator(Helicoprion),
            Type.Megalodon to ModelGenerator(Megalodon),
            Type.Hammerhead to ModelGenerator(Hammerhead),
            Type.GreatWhite to ModelGenerator(GreatWhite),
            Type.WhaleShark to ModelGenerator(WhaleShark),
            Type.LeopardShark to ModelGenerator(LeopardShark),
            Type.AngelShark to ModelGenerator(AngelShark),
            Type.ThresherShark to ModelGenerator(ThresherShark),
            Type.SteamJetShark to ModelGenerator(SteamJetShark),
            Type.MechaShark to ModelGenerator(MechaShark),
            Type.CyberSawShark to ModelGenerator(CyberSawShark),
            Type.TitaniumShark to ModelGenerator(TitaniumShark),
            Type.SteampunkShark to ModelGenerator(SteampunkShark),
            Type.DeuteriumShark to ModelGenerator(DeuteriumShark),
            Type.Magnet to MagnetModelGenerator(),
            Type.PiggyBank to PiggyBankModelGenerator(),
            Type.Mission to MissionModelGenerator(),
            Type.AutoPopper to AutoPopperModelGenerator(),
            Type.WarpIcon to WarpIconModelGenerator(),
            Type.WarpTimer to WarpTimerModelGenerator(),
            Type.Spawner to SpawnerModelGenerator(),
            Type.GoldPowerUpTimer to EnergyPowerUpModelGenerator(),
            Type.Tutorial to TutorialModelGenerator(),
            Type.InstantSpawner to InstantSpawnerModelGenerator(),
            Type.Reward to RewardModelGenerator(),
            Type.PowerUp to UpgradeModelGenerator(),
        )
    }
}
