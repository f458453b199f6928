/*
 * Builds the store's price list from game state. It makes one store item for each creature
 * unlocked by the best merge, then adds every item from the upgrade generators. A combined rule
 * set filters the result, which is then paired with the wallet. The creature list comes from
 * walking the evolution chain from Bacteria. Each creature item carries one spawn action per price
 * from its pricing rule, plus a description of its hourly income.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.rules.EnergyProductionList

data class PriceListGenerator(
        private val rules: BasePriceListRule = defaultRules
) {

    /**
     * Appends every item from each generator in ALL_UPGRADES order, after the creature items
     * already in the list.
     */
    private fun addUpgrades(storeItems: MutableList<StoreItem>, gameState: GameState) {
        ALL_UPGRADES.forEach { transactionGenerator: StoreItemGenerator ->
            transactionGenerator.generateStoreItem(gameState).forEach { storeItem: StoreItem ->
                storeItems.add(storeItem)
            }
        }
    }

    fun createPriceList(gameState: GameState): PriceList {

        val creatureTransList = mutableListOf<StoreItem>()
        // Creatures arrive in the order createCreatureList builds them, later evolutions before
        // earlier ones, and each is priced with its own BaseCreaturePricingRule.
        createCreatureList(gameState.history).forEach {
            val creatureTran = creatureToStoreItem(it, gameState, BaseCreaturePricingRule(it))
            creatureTransList.add(creatureTran)
        }

        addUpgrades(creatureTransList, gameState)

        // Filtering runs last so the rules see creatures and upgrades together; defaultRules
        // applies unless another rule is passed to the constructor.
        val afterRules = rules.filterStoreItems(creatureTransList, gameState)

        return PriceList(afterRules, gameState.wallet)
    }

    companion object {
        /**
         * 3600 seconds, used to turn a per-second production rate into an hourly one.
         */
        const val SECONDS_PER_HOUR = 60L * 60L
        /**
         * Digit count passed to toFormattedString for the hourly rate shown in creature
         * descriptions.
         */
        private const val DIGITS = 3

        val ALL_UPGRADES: List<StoreItemGenerator> = listOf(
            Upgrades.ARTIFACT,
            Upgrades.ENERGY_2X,
            Upgrades.TIME_WARP,
            Upgrades.SPAWNERS,
            Upgrades.MAGNETS,
            Upgrades.ENHANCED_EVOLUTION,
            Upgrades.AUTO_POPPERS,
            Upgrades.PIGGYBANK,
            Upgrades.PIGGYBANK2,
            Upgrades.PIGGYBANK3,
            Upgrades.DIAMOND,
            Upgrades.MORE_GOLD,
            Upgrades.INCREMENTAL_CREATURE_UPGRADE,
            Upgrades.INCREMENTAL_MERGE_DIAMOND,
            Upgrades.SPRITE_SPAWN_TIME,
            Upgrades.SPRITE_REWARD,
            Upgrades.BONUS_SPAWN,
            Upgrades.BOOST
        )

        /**
         * Item rule groups combined with + into the single BasePriceListRule that createPriceList
         * filters through.
         */
        private val defaultRules = BasePriceListRule(
            BoostItemRules() +
                    AutoPopperItemRules() +
                    WarpItemRules() +
                    CreatureItemRules() +
                    MissionItemRules() +
                    BankItemRules() +
                    Gold2XItemRules() +
                    CurrencyItemRules() +
                    MagnetItemRules() +
                    AdvancedEvolutionItemRules() +
                    SpawnerItemRules() +
                    IncrementalItemRules()
        )

        //"Returns" a full list of creatures based on the highest bestCreature merge previous values included.
        fun createCreatureList(history: GameHistory): List<Creature> {
            return createCreatureList()
                .filter {
                    // Keeps creatures at or below the best merged level; with bestMerge 3, only
                    // levels up to 3 remain.
                    it.level <= history.bestMerge
                }
        }

        fun bestCreatureGold(gameState: GameState): Energy {
            val cl = gameState.history.bestMerge
            // first throws NoSuchElementException when no creature's level equals bestMerge.
            val creature = createCreatureList().first { it.level == cl }
            return EnergyProductionList().currencyPerSecond(creature)
        }

        //Creates a static list of creatures
        fun createCreatureList(): ArrayList<Creature> {
            // A fresh list is built on every call, so a caller can change it without affecting
            // other callers.
            val creatures = ArrayList<Creature>()
            addCreature(Creature.Bacteria, creatures)
            return creatures
        }

        //Helper recursive method that adds a creature's evolutions first, then the creature itself.
        private fun addCreature(creature: Creature, creatures: MutableList<Creature>) {
            val nextCreature = creature.nextCreature
            // The chain ends when nextCreature is not a Creature, so the recursion depth equals
            // the length of the evolution chain.
            if (nextCreature is Creature) {
                addCreature(nextCreature, creatures)
            }
            // Added after the recursive call, so the list runs from the last evolution back to
            // Bacteria, which comes last.
            creatures.add(creature)
        }

        fun creatureToStoreItem(creature: Creature, gameState: GameState, creaturePricingRule: BaseCreaturePricingRule): StoreItem {
            // Each price becomes a separate spawn action for a box holding the creature, so a rule
            // returning two currencies yields two purchase options.
            val cost = creaturePricingRule.createPrice(gameState).map {
                GameAction.Purchase.SpawnObjectAction(GameObjectModel.Box(creature), price = it)
            }
            val purchases = gameState.history.getPurchaseCount(creature)
            // Per-second production scaled to an hour: 2 per second gives 7200.
            val rate = EnergyProductionList().currencyPerSecond(creature) * SECONDS_PER_HOUR
            // The description arguments are the formatted hourly rate with its magnitude suffix
            // and the number of times this creature has been bought.
            val hourlyRate = Text(
                TextResource.CreatureStoreDescription,
                listOf("${rate.toFormattedString(DIGITS)}${rate.toFormattedMagnitude()}", "$purchases")
            )

            return StoreItem(
                itemDetail = ItemDetail(
                    description = creature.description.copy(description = hourlyRate),
                    bitmapRequest = creature.bitmapRequest,
                ),
                type = StoreItemType.Creature,
                actions = cost
            )

        }
    }
}
