/*
 * Describes a reward paid for by watching an ad. Its key picks both the store item shown to the
 * player and the event generator that delivers the reward. Built-in keys map to fixed items and
 * timed power-ups, and any other key is matched against a store item's hash string in the current
 * price list. nextState moves the reward from created to given, and adStyle picks a rewarded or
 * interstitial ad.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.android.activity.AdType
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.Description
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class Reward(
    val key: String = MODELS,
    val rewards: List<GameObjectModel> = listOf(),
    val state: String = REWARD_STATE_CREATED,
    val adWarningDelay: Long = WARNING_TIME,
    val adStyle: Int = AdStyle.REWARD
) {

    /**
     * Construction fails with the shared exception object when any reward model has the DontSave
     * JSON type; an empty list passes.
     */
    init {
        rewards
            .forEach {
                if (it.jsonType == GameObjectModel.Type.DontSave) {
                    throw RewardsMustBeSavableException
                }
            }
    }

    /**
     * Only style 0 gives a rewarded ad; any other value falls to interstitial.
     */
    val adType
        get() = if (adStyle == AdStyle.REWARD) AdType.Rewarded else AdType.Interstitial

    /**
     * MODELS and unrecognised keys share the price-list lookup; the other keys build their item
     * directly, taking the first item from a generator, which throws if that generator returns
     * none.
     */
    fun createDescription(gameState: GameState): RewardDescription {
        return when (key) {
            MODELS -> lookUpStoreItem(gameState)
            BACTERIA_TEN -> RewardDescription.Description(rewardBacteria(NUM_OF_BACTERIA))
            DOUBLE_CREATURE -> RewardDescription.Description(
                DoubleCreatureBoostStoreItemGenerator().generateStoreItem(gameState)[0]
            )
            DIAMONDS -> RewardDescription.Description(MoreDiamondsUpgrade.storeItem())
            INSTANT_SPAWNER -> RewardDescription.Description(rewardInstantSpawner(gameState))
            else -> lookUpStoreItem(gameState)
        }
    }

    /**
     * Matches the hash string that invoke(storeItem) stores as the key, so a reward made from an
     * item finds it again while it stays in the price list; no match yields an Error carrying this
     * reward's toString rather than throwing.
     */
    private fun lookUpStoreItem(gameState: GameState): RewardDescription {
        val item = gameState.priceList.storeItems.find { it.hashString() == key }
        return if (item != null) {
            RewardDescription.Description(item)
        } else {
            RewardDescription.Error(LookUpFailedException(this.toString()))
        }
    }

    object RewardsMustBeSavableException : Exception()
    /**
     * MODELS and BACTERIA_TEN spawn their reward models, the power-ups run timed purchases priced
     * with an ad, and any other key hands the whole reward to RewardStoreItemGenerator.
     */
    fun createEventGenerator(): EventGenerator {
        return when (key) {
            MODELS -> StaticEventGenerator(createRewardEvents())
            BACTERIA_TEN -> StaticEventGenerator(createRewardEvents())
            DOUBLE_CREATURE -> PowerUpPurchaseEventGenerator(
                key = "creature_spawn",
                duration = DOUBLE_CREATURE_DURATION,
                price = Ad()
            )
            INSTANT_SPAWNER -> InstantSpawnerPurchaseEventGenerator(
                duration = INSTANT_SPAWN_DURATION,
                intervalInMillis = INSTANT_SPAWN_INTERVAL,
                price = Ad()
            )
            DIAMONDS -> StaticEventGenerator(
                listOf(
                    Event.Purchase.SpawnEvent(
                        model = GameObjectModel.Invisible.Orchestrator,
                        objectInitializer = VortexDiamondOrchestratorObjectInitializer()
                    )
                )
            )
            else -> RewardStoreItemGenerator(this)
        }
    }

    /**
     * One spawn event per model, so bacteriaTen yields ten events and an empty rewards list yields
     * none.
     */
    private fun createRewardEvents(): List<Event> {
        return rewards.map {
            Event.Purchase.SpawnEvent(it, Ad())
        }
    }

    fun nextState(): Reward {
        return copy(state = REWARD_STATE_GIVEN)
    }

    companion object {
        private const val MODELS = "models"
        private const val NUM_OF_BACTERIA = 10
        private const val BACTERIA_TEN = "bacteria_ten"
        const val REWARD_STATE_CREATED = "created"
        const val REWARD_STATE_GIVEN = "given"
        private const val WARNING_TIME = 5950L
        private const val DOUBLE_CREATURE = "double_creature"
        private const val DIAMONDS = "diamonds"
        private const val INSTANT_SPAWNER = "instant_spawner"
        private const val DOUBLE_CREATURE_DURATION = 1000L * 60 * 3 // 3 minutes
        /**
         * Passed as intervalInMillis, so spawns repeat every half second over the 120000 ms
         * duration.
         */
        private const val INSTANT_SPAWN_INTERVAL = 500.0
        private const val INSTANT_SPAWN_DURATION = 1000L * 60 * 2 // 2 minutes

        /**
         * These built-in rewards use interstitial ads, while invoke(storeItem) keeps the default
         * rewarded style.
         */
        val instantSpawner = Reward(key = INSTANT_SPAWNER, adStyle = AdStyle.INTERSTITIAL)
        val bacteriaTen = Reward(key = BACTERIA_TEN, rewards = List(NUM_OF_BACTERIA) {
            GameObjectModel.Box(Creature.Bacteria)
        }, adStyle = AdStyle.INTERSTITIAL)
        val diamonds = Reward(key = DIAMONDS, adStyle = AdStyle.INTERSTITIAL)
        val doubleCreatureUpgrade = Reward(key = DOUBLE_CREATURE, adStyle = AdStyle.INTERSTITIAL)

        /**
         * Keys the reward by the item's hash string so the lookup and fallback generator branches
         * apply, with a 1 ms warning delay in place of 5950.
         */
        operator fun invoke(storeItem: StoreItem): Reward = Reward(
            key = storeItem.hashString(),
            adWarningDelay = 1L
        )

        /**
         * The count feeds both the FreeCreatures text argument and the length of the action list,
         * so the shown number and the spawns always agree.
         */
        fun rewardBacteria(numberOfBacteria: Int): StoreItem {
            val description = Description(
                Text(
                    TextResource.FreeCreatures, listOf(
                        Text(
                            TextResource.Bacteria
                        ),
                        numberOfBacteria
                    )
                )
            )
            val bitmapRequest =
                Creature.Bacteria.bitmapRequest
            val itemDetail = ItemDetail(description, bitmapRequest)
            // The same spawn action is repeated once per bacteria
            val spawnAction = GameAction.Purchase.SpawnObjectAction(
                objectModel = GameObjectModel.Box(Creature.Bacteria),
                price = Ad()
            )
            return StoreItem(
                itemDetail = itemDetail,
                type = StoreItemType.Creature,
                actions = List(numberOfBacteria) { spawnAction }
            )
        }
        fun rewardInstantSpawner(gameState: GameState): StoreItem {
            return InstantSpawnStoreItemGenerator().generateStoreItem(gameState)[0]
        }
    }

    @Suppress("PropertyName")
    class AdStyle private constructor() {
        companion object {
            const val REWARD = 0
            const val INTERSTITIAL = 1
        }
    }
}
