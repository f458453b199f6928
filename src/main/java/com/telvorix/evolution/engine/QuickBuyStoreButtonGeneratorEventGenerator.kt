/*
 * Creates the quick-buy button for a parent game object. The companion factory marks the quick_buy
 * ephemeral state active once. While the price list holds enough creatures, a timer asks
 * BestPurchaseEventGenerator for a purchase. generateEvents turns a boxed-creature purchase into
 * three spawns, the button, the icon and the price text, each removed together with the parent.
 * Once quick_buy turns inactive, a latched branch spawns a fresh generator model, pauses, and
 * removes the parent object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.EphemeralGameStateUpdater
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class QuickBuyStoreButtonGeneratorEventGenerator(
    private val gameObject: GameObject,
    private val purchaseGenerator: EventGenerator,
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // The wrapped generator's events are read for the first purchase and also handed unchanged
        // to the button model.
        val previousPurchaseEvents = purchaseGenerator.generateEvents(gameTime, gameState)
        // Only a Purchase in first place counts; an empty list or any other first event gives no
        // spawns.
        val firstEvent = previousPurchaseEvents.firstOrNull() as? Event.Purchase ?: return emptyList()
        val creatureObject = firstEvent.model
        // A purchase whose model is not a GameObjectModel.Box falls through to the empty list at
        // the end, because the icon needs the model held inside the box.
        val creature = creatureObject as? GameObjectModel.Box
        if (creature != null) {
            // Inside this block, this is LayoutKey.QuickBuyButton, so every ModelDimensionLocator
            // built here targets the button's layout.
            with(LayoutKey.QuickBuyButton) {
                // Each of the three spawns carries RemoveWithParentObjectInitializer(gameObject),
                // which ties its removal to the parent object.
                return listOf(
                    Event.Purchase.SpawnEvent(
                        model = QuickBuyStoreButtonGameObjectModel(previousPurchaseEvents),
                        objectInitializer = RemoveWithParentObjectInitializer(gameObject),
                    ),
                    Event.Purchase.SpawnEvent(
                        model = QuickBuyCreatureIcon(creature.modelInContainer),
                        objectInitializer = MergeObjectInitializer(
                            listOf(
                                SizeRetainRatioObjectInitializer(ModelDimensionLocator(this)),
                                SizeAdjustObjectInitializer(ICON_SIZE),
                                CenterDimensionObjectInitializer(ModelDimensionLocator(this), yOffset = ICON_Y_OFFSET),
                                RemoveWithParentObjectInitializer(gameObject),
                            ),
                        ),
                    ),
                    Event.Purchase.SpawnEvent(
                        model = QuickBuyCreaturePriceText(firstEvent.cost),
                        objectInitializer = MergeObjectInitializer(
                            listOf(
                                SizeAdjustObjectInitializer(TEXT_SIZE),
                                CenterDimensionObjectInitializer(ModelDimensionLocator(this), yOffset = TEXT_Y_OFFSET),
                                RemoveWithParentObjectInitializer(gameObject),
                            ),
                        ),
                    ),
                )
            }
        }
        return emptyList()
    }

    companion object {
        /**
         * Three generators are combined: the one-shot activation, the creature-gated timer branch,
         * and the latched teardown. The timer uses RECHECK_DELAY as both its interval and start
         * time, and its spawn logic is wrapped in OneShotOnEventReleasedEventGenerator.
         */
        operator fun invoke(gameObject: GameObject): EventGenerator {
            return MultiEventGenerator(
                listOf(
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.UpdateGameState(
                                    EphemeralGameStateUpdater(
                                        key = "quick_buy",
                                        ephemeralData = EphemeralData(EphemeralData.QuickBuy.Active),
                                    ),
                                ),
                            ),
                        ),
                    ),
                    TriggeredEventGenerator(
                        PriceListHasCreaturesTrigger(NUMBER_OF_CREATURES),
                        TimerEventGenerator(
                            timedTrigger = TimedTrigger(RECHECK_DELAY, startAtTime = RECHECK_DELAY),
                            eventGenerator = OneShotOnEventReleasedEventGenerator(
                                QuickBuyStoreButtonGeneratorEventGenerator(
                                    gameObject,
                                    BestPurchaseEventGenerator(),
                                ),
                            ),
                        ),
                    ),
                    TriggeredEventGenerator(
                        trigger = LatchingTrigger(
                            EphemeralTrigger("quick_buy", EphemeralData(EphemeralData.QuickBuy.Inactive)),
                        ),
                        eventGenerator = MultiEventGenerator(
                            listOf(
                                OneShotEventGenerator(
                                    StaticEventGenerator(
                                        listOf(
                                            Event.Purchase.SpawnEvent(
                                                model = QuickBuyStoreButtonGeneratorGameObjectModel(),
                                            ),
                                        ),
                                    ),
                                ),
                                PauseEventGenerator(TimedTrigger(PRE_REMOVE_PAUSE_TIME)),
                                OneShotEventGenerator(StaticEventGenerator(listOf(Event.RemoveObject(gameObject)))),
                            ),
                        ),
                    ),
                ),
            )
        }
        /**
         * Length of the pause between spawning the replacement generator model and removing
         * gameObject.
         */
        const val PRE_REMOVE_PAUSE_TIME = 50L
        const val RECHECK_DELAY = 1000L
        /**
         * Given to PriceListHasCreaturesTrigger as the creature count the price list must reach
         * before the timer branch runs.
         */
        const val NUMBER_OF_CREATURES = 4
        /**
         * The icon is first fitted to the button's aspect ratio and then scaled by this factor.
         */
        private const val ICON_SIZE = 0.75
        private const val TEXT_SIZE = 0.75
        /**
         * The icon and the text take opposite y offsets of -0.25 and 0.25 about the button centre,
         * so they sit apart.
         */
        private const val ICON_Y_OFFSET = -0.25
        private const val TEXT_Y_OFFSET = 0.25
    }
}
