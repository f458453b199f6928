/*
 * Models every kind of purchasable store item as a closed hierarchy. Each subtype passes a fixed
 * StoreItemCategory up to the base constructor and inherits a tier of WorldTier(World.All) unless
 * it overrides it. Upgrades add a level that defaults to 1. Data-class upgrades supply a tier or
 * level per instance, while object upgrades keep both defaults.
 */
package com.telvorix.evolution.engine

sealed class StoreItemType private constructor(val category: StoreItemCategory) {

    /**
     * Categories are stateless singletons, so they compare by identity, and one category can back
     * more than one item type, as Mission does for Artifact.
     */
    sealed class StoreItemCategory private constructor() {
        object Creature : StoreItemCategory()
        object Currency : StoreItemCategory()
        object Boost : StoreItemCategory()
        object Spawner : StoreItemCategory()
        object Gold2X : StoreItemCategory()
        object AutoPopper : StoreItemCategory()
        object TimeWarp : StoreItemCategory()
        object Mission : StoreItemCategory()
        object PiggyBank : StoreItemCategory()
        object Magnet : StoreItemCategory()
        object AdvancedEvolution : StoreItemCategory()
        object Incremental : StoreItemCategory()
    }

    /**
     * Open so that data-class upgrades can replace it with a constructor value. Creature, Boost,
     * both currencies and the object upgrades keep this default.
     */
    open val tier: Tier = Tier.WorldTier(World.All)

    object Creature : StoreItemType(StoreItemCategory.Creature)

    object Boost: StoreItemType(StoreItemCategory.Boost)

    sealed class Currency private constructor(): StoreItemType(StoreItemCategory.Currency) {
        object Gold: Currency()
        object Diamond: Currency()
    }

    /**
     * Upgrades have 1 as a default level
     */

    sealed class Upgrade private constructor(storeCategory: StoreItemCategory):
        StoreItemType(storeCategory) {
        open val level: Int = 1

        /**
         * This is the only upgrade that sets both level and tier per instance. For example,
         * Spawner(3, t) reports level 3 and tier t, and its equality compares both.
         */
        data class Spawner(override val level: Int, override val tier: Tier) :
            Upgrade(StoreItemCategory.Spawner)

        object Gold2X : Upgrade(StoreItemCategory.Gold2X)

        object TimeWarp : Upgrade(StoreItemCategory.TimeWarp)

        object Artifact : Upgrade(StoreItemCategory.Mission)

        data class Incremental(override val tier: Tier) : Upgrade(StoreItemCategory.Incremental)

        data class AutoPopper(override val tier: Tier) : Upgrade(StoreItemCategory.AutoPopper)

        /**
         * Overrides level but not tier, so every piggy bank reports WorldTier(World.All).
         */
        data class PiggyBank(override val level: Int) : Upgrade(StoreItemCategory.PiggyBank)

        data class Magnet(override val tier: Tier) : Upgrade(StoreItemCategory.Magnet)

        data class AdvancedEvolution(override val tier: Tier) :
            Upgrade(StoreItemCategory.AdvancedEvolution)
    }

    /**
     * The string form is delegated to Hasher.hashableName, which is passed the item itself.
     */
    override fun toString(): String = Hasher.hashableName(this)
}
