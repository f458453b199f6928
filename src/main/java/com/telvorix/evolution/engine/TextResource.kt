/*
 * Defines a closed set of singleton text keys, each carrying a plural flag and a count of format
 * arguments. Every key is a nested object built through the private constructor, so code outside
 * this class body cannot add keys, and a `when` over TextResource can be exhaustive without an
 * else branch. Each object has a single instance, so keys compare by identity. Their string form
 * comes from Hasher.hashableName instead of the object's default name.
 */
package com.telvorix.evolution.engine

/**
 * The constructor is private, so only subclasses declared in this body can call it. The defaults,
 * plural false and formatArgs 0, apply to most keys here, which pass no arguments. A key's two
 * values are fixed at declaration and never change.
 */
sealed class TextResource private constructor(val plural: Boolean = false, val formatArgs: Int = 0) {

    /**
     * Any string template or concatenation that includes a key yields whatever Hasher.hashableName
     * returns for that instance, not Kotlin's default ClassName@hash text. Code that builds lookup
     * strings from keys therefore depends on that function.
     */
    override fun toString(): String {
        return Hasher.hashableName(this)
    }

    object Null : TextResource()
    /**
     * The creature keys from here down to DeuteriumShark take no format arguments and are not
     * plural.
     */
    object Bacteria : TextResource()
    object Microbe : TextResource()
    object Mitochondria : TextResource()
    object ZenithFox : TextResource()
    object Tuatara : TextResource()
    object Thecodont : TextResource()
    object Eoraptor : TextResource()
    object Archaeopteryx : TextResource()
    object WonderChicken : TextResource()
    object PrehistoricOwl : TextResource()
    object SawWhetOwl : TextResource()
    object WhiteFacedOwl : TextResource()
    object SnowyOwl : TextResource()
    object LongEaredOwl : TextResource()
    object TawnyFishOwl : TextResource()
    object BarnOwl : TextResource()
    object JetpackOwl : TextResource()
    object MechaOwl : TextResource()
    object AugmentedOwl : TextResource()
    object SteampunkOwl : TextResource()
    object FusionOwl : TextResource()
    object MegawattOwl : TextResource()
    object Lobopod : TextResource()
    object Trilobite : TextResource()
    object Anomalocaris : TextResource()
    object Pterygotus : TextResource()
    object Thysanura : TextResource()
    object Dragonfly : TextResource()
    object Hexapod : TextResource()
    object FaeDragon : TextResource()
    object FirstDragon : TextResource()
    object Wyvern : TextResource()
    object Amphithere : TextResource()
    object Amphisbaena : TextResource()
    object QuadraDragon : TextResource()
    object HydraDragon : TextResource()
    object SeaDragon : TextResource()
    object Lindworm : TextResource()
    object CyborgDragon : TextResource()
    object SteampunkDragon : TextResource()
    object SolarDragon : TextResource()
    object UraniumDragon : TextResource()
    object PolarizedDragon : TextResource()
    object Hagfish : TextResource()
    object Acanthodian : TextResource()
    object Chimaera : TextResource()
    object Leonodus : TextResource()
    object Cladoselache : TextResource()
    object Stethacanthus : TextResource()
    object EdestusHeinrichi : TextResource()
    object Helicoprion : TextResource()
    object Megalodon : TextResource()
    object GreatWhite : TextResource()
    object Hammerhead : TextResource()
    object WhaleShark : TextResource()
    object LeopardShark : TextResource()
    object AngelShark : TextResource()
    object ThresherShark : TextResource()
    object SteamJetShark : TextResource()
    object MechaShark : TextResource()
    object CyberSawShark : TextResource()
    object TitaniumShark : TextResource()
    object SteampunkShark : TextResource()
    object DeuteriumShark : TextResource()

    /**
     * The upgrade keys below mix counts. Names and descriptions of one upgrade can differ; for
     * example, MagnetName declares 1 argument while MagnetDescriptionUpgrade declares 2. Adding an
     * argument to a key means changing its formatArgs here.
     */
    object MagnetName : TextResource(formatArgs = 1)
    object MagnetDescription : TextResource(formatArgs = 1)
    object MagnetDescriptionUpgrade : TextResource(formatArgs = 2)
    object AutoPopperDescription : TextResource(formatArgs = 1)
    object AutoPopperName : TextResource()
    object AdvancedEvolutionName : TextResource()
    object AdvancedEvolutionDescription : TextResource(formatArgs = 1)
    object GoldUpgradeName : TextResource(formatArgs = 1)
    object GoldUpgradeDescription : TextResource(formatArgs = 1)
    object SpawnerUpgradeName : TextResource(formatArgs = 1)
    object SpawnerUpgradeDescription : TextResource(formatArgs = 2)
    object TimeWarpName : TextResource()
    object TimeWarpDescription : TextResource(formatArgs = 2)
    object ArtifactName : TextResource()
    object ArtifactDescription : TextResource()
    object PiggyBankName : TextResource()
    /**
     * This is one of only three keys with plural set to true; the others are RewardDiamond and
     * RewardDiamondDescription. Each of the three also declares exactly one format argument.
     */
    object PiggyBankDescription : TextResource(plural = true, formatArgs = 1)

    object ClockworkFox : TextResource()
    object CyborgFox : TextResource()
    object BionicFox : TextResource()
    object MechaFox : TextResource()
    object CircuitFox : TextResource()
    object AmetrineFox : TextResource()

    object StarFish : TextResource()
    object Fish : TextResource()
    object WalkingFish : TextResource()
    object Salamander : TextResource()
    object Lizard : TextResource()
    object Rodent : TextResource()
    object RedFox : TextResource()
    object ArcticFox : TextResource()
    object CanyonFox : TextResource()
    object SwiftFox : TextResource()

    /**
     * The diamond reward keys are plural with one argument, while the coin reward keys next to
     * them keep both defaults.
     */
    object RewardDiamond : TextResource(plural = true, formatArgs = 1)
    object RewardDiamondDescription : TextResource(plural = true, formatArgs = 1)
    object RewardCoin : TextResource()
    object RewardCoinDescription : TextResource()

    object GoldLabel : TextResource()
    object NewEra : TextResource()
    object GoldRateLabel : TextResource()

    object KyleGreeting : TextResource()
    object KyleTapInstructions : TextResource()
    object KyleMergeInstructions : TextResource()
    object KyleNavigationInstructions : TextResource()
    object KyleNavigationInstructions2 : TextResource()

    /**
     * Each upgrade title here takes no arguments, and its paired description declares one.
     */
    object IncrementalCreatureUpgradeTitle : TextResource()
    object IncrementalCreatureUpgradeDescription : TextResource(formatArgs = 1)
    object FusionDiamondUpgradeTitle : TextResource()
    object FusionDiamondUpgradeDescription : TextResource(formatArgs = 1)
    /**
     * The fixed combo keys, Double through Nontuple, take no arguments. ComboExtra, declared
     * between Quadruple and Quintuple, is the only combo key with an argument.
     */
    object ComboDouble : TextResource()
    object ComboTriple : TextResource()
    object ComboQuadruple : TextResource()
    object ComboExtra : TextResource(formatArgs = 1)
    object ComboQuintuple : TextResource()
    object ComboSextuple : TextResource()
    object ComboSeptuple : TextResource()
    object ComboOctuple : TextResource()
    object ComboNontuple : TextResource()

    object SpriteTimeUpgrade : TextResource()
    object SpriteTimeUpgradeDescription : TextResource(formatArgs = 1)

    object SpriteRewardUpgrade : TextResource()
    object SpriteRewardUpgradeDescription : TextResource(formatArgs = 1)

    object BonusSpawnUpgrade : TextResource()
    object BonusSpawnUpgradeDescription : TextResource(formatArgs = 1)

    /**
     * ProgressText is one of six keys declaring two format arguments, the highest count in this
     * class. The others are MagnetDescriptionUpgrade, SpawnerUpgradeDescription,
     * TimeWarpDescription, CreatureStoreDescription and FreeCreatures.
     */
    object ProgressText : TextResource(formatArgs = 2)

    /**
     * WorldDivider and Tier each declare one argument.
     */
    object WorldDivider : TextResource(formatArgs = 1)

    object Tier : TextResource(formatArgs = 1)

    object Claim : TextResource()
    object Free : TextResource()

    object UpgradeUnlocked : TextResource()

    /**
     * CreatureStoreDescription declares two arguments, so it sits with ProgressText at the class's
     * maximum count.
     */
    object CreatureStoreDescription : TextResource(formatArgs = 2)

    /**
     * Each of the three helper pairs from here keeps the default flags on its name key. Only
     * InstantSpawnDescription declares an argument.
     */
    object InstantSpawnName : TextResource()
    object InstantSpawnDescription : TextResource(formatArgs = 1)

    object AlienHelperName : TextResource()
    object AlienHelperDescription : TextResource()

    object Energy100XName : TextResource()
    object Energy100XDescription : TextResource()

    /**
     * The trailing semicolons on these three declarations have no effect on the objects.
     * FreeCreatures declares two arguments and KyleNavigateToEra2Instructions declares one.
     */
    object KyleDragToMidLevelInstructions : TextResource();
    object FreeCreatures : TextResource(formatArgs = 2);
    object KyleNavigateToEra2Instructions : TextResource(formatArgs = 1);


    /**
     * The prompt keys all keep both defaults: not plural and no arguments.
     */
    object PromptUnclaimedCreatures : TextResource()
    object PromptNavEra2 : TextResource()
    object PromptMerge : TextResource()
    object PromptUnclaimedUpgrades : TextResource()
    object PromptPurchaseCreature : TextResource()

    /**
     * None of the intro and era keys from here to KyleEnergyBarIntro declares an argument or sets
     * plural.
     */
    object KyleIntro1 : TextResource()
    object KyleIntro2 : TextResource()
    object KyleEra2 : TextResource()
    object KyleEra3 : TextResource()
    object KyleStoreIntro : TextResource()
    object KyleEra4 : TextResource()
    object KyleEra4B : TextResource()
    object KyleEra5 : TextResource()
    object KyleEra6 : TextResource()
    object KyleEra7 : TextResource()
    object KyleEra8 : TextResource()
    object KyleEnergyBarIntro : TextResource()

    /**
     * These keys keep the default flags.
     */
    object PopupAd : TextResource()
    object Full : TextResource()
    object Tap : TextResource()
    object TutorialCompleteMessage : TextResource()

    /**
     * NewCreature is the last key and, like most here, uses the default flags.
     */
    object NewCreature : TextResource()
}
