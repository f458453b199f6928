/*
 * Turns game engine events into analytics entries and sends each entry to every logger the service
 * was given. onEvent is the entry point. It picks a handler by event type, each handler builds an
 * event name and a list of EventData parameters, and logEvent fans the result out to the loggers.
 * Currency costs and rewards are added as a numeric value plus a currency name through one shared
 * helper. The companion builds the default Firebase-backed service and turns purchases into
 * readable item names through the text translator.
 */
package com.telvorix.evolution.android.view

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.EventToName
import com.telvorix.evolution.engine.Free
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameStateSnapshot
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

/**
 * A service to map analytics events to services.
 * Takes a [EventToName] instance to determine the event name
 * Can add more instances of [EventLogger] to log analytics in different
 * Services and Mediators.
 */
class AnalyticsService(
    private val eventLoggers: List<EventLogger>,
    private val androidTextTranslator: AndroidTextTranslator,
    private val eventToName: EventToName = EventToName()
) : EventLogger {
    /**
     * The service is itself an EventLogger. Each logger receives the same entry in list order, and
     * an empty list means nothing is recorded.
     */
    override fun logEvent(analyticsEntry: AnalyticsEntry) {
        eventLoggers.forEach { it.logEvent(analyticsEntry) }
    }

    private fun addCurrencyToBundle(bundle: MutableList<EventData>, currency: Currency) {
        when (currency) {
            is Ad -> {
                bundle.add(
                    EventData(
                        "value",
                        EventValue.EventDouble(1.0)
                    )
                )
                bundle.add(
                    EventData(
                        "virtual_currency_name",
                        EventValue.EventString("Ad")
                    )
                )
            }

            is Diamonds -> {
                bundle.add(
                    EventData(
                        "value",
                        EventValue.EventDouble(currency.toDouble())
                    )
                )
                bundle.add(
                    EventData(
                        "virtual_currency_name",
                        EventValue.EventString("Diamonds")
                    )
                )
            }

            is Energy -> {
                bundle.add(
                    EventData(
                        "value",
                        EventValue.EventDouble(Energy.toDouble(currency))
                    )
                )
                bundle.add(
                    EventData(
                        "virtual_currency_name",
                        EventValue.EventString("Gold")
                    )
                )
            }
            is Free -> {
                bundle.add(
                    EventData(
                        "value",
                        EventValue.EventDouble(1.0)
                    )
                )
                bundle.add(
                    EventData(
                        "virtual_currency_name",
                        EventValue.EventString("Free")
                    )
                )
            }
        }
    }

    /**
     * Reports diamonds earned as earn_virtual_currency, with the amount and name supplied by
     * addCurrencyToBundle.
     */
    private fun logAddDiamonds(addDiamonds: Event.AddDiamonds) {
        val bundle = ArrayList<EventData>()
        addCurrencyToBundle(bundle, addDiamonds.diamonds)
        logEvent(
            AnalyticsEntry(
                "earn_virtual_currency",
                bundle
            )
        )
    }

    private fun logBestMerge(bestMerge: Event.BestMerge) {
        // Only Creature merges are reported; any other merge model returns without logging. A
        // creature of level 5 gives the event name merge_5.
        val mergeModel = bestMerge.mergeModel as? Creature ?: return
        logEvent(
            AnalyticsEntry(
                StringBuilder()
                    .append("merge_")
                    .append(mergeModel.level)
                    .toString()
            )
        )
    }

    private fun logFinalMerge() {
        // The level name is fixed, so every final merge sends identical level_end parameters.
        val levelNameParam = EventData("level_name", EventValue.EventString("World 1"))
        val bundle = listOf(levelNameParam)
        logEvent(AnalyticsEntry("level_end", bundle))
    }

    private fun logPurchase(purchase: Event.Purchase) {
        val model = purchase.model
        // The first matching branch wins. Artifact, orb and tutorial purchases log only their own
        // event, and spend_virtual_currency is logged only for other models whose cost is not
        // Free.
        when {
            model is GameObjectModel.Fixed.Artifact -> logEvent(
                AnalyticsEntry(
                    "mission_started"
                )
            )

            model is Creature.Orb -> logEvent(
                AnalyticsEntry(
                    "orb_spawned"
                )
            )

            model is TutorialGameObjectModel -> logEvent(AnalyticsEntry("tutorial_begin"))
            purchase.cost !is Free -> {
                // The item name comes from eventToString, which picks a label by purchase subtype.
                val name = eventToString(purchase, androidTextTranslator)
                val bundle = ArrayList<EventData>()
                val nameParam = EventData(
                    "item_name",
                    EventValue.EventString(name)
                )
                bundle.add(nameParam)
                addCurrencyToBundle(bundle, purchase.cost)
                logEvent(AnalyticsEntry("spend_virtual_currency", bundle))
            }
        }

        // This check is separate from the when above, so a piggy bank purchase can log
        // bank_upgrade in addition to a spend event.
        if (purchase.model is GameObjectModel.Invisible.PiggyBank) {
            logEvent(AnalyticsEntry("bank_upgrade"))
        }
    }

    private fun logRemoveEvent(event: Event.RemoveObject) {
        // Pairs with the tutorial_begin logged when a tutorial model is purchased.
        if (event.gameObject.model is TutorialGameObjectModel) {
            logEvent(AnalyticsEntry("tutorial_complete", emptyList()))
        }
    }

    private fun logTapEvent(event: Event.Tap) {
        val model: GameObjectModel = event.model
        // Known fixed buttons map to dialog names. Navigation buttons use the destination era's
        // ordinal, so ordinal 2 gives tap_navigation_2. Every other model falls back to the first
        // name from EventToName, and first() throws if that list is empty.
        val name: String = when {
            model is GameObjectModel.Fixed.Artifact -> "dialog_mission"
            model is GameObjectModel.Fixed.UpgradesButton -> "dialog_upgrades"
            model is GameObjectModel.Fixed.StoreButton -> "dialog_creatures_store"
            model is GameObjectModel.Fixed.DiamondPanel -> "dialog_currency"
            model is GameObjectModel.Fixed.MenuButton -> "dialog_settings"
            model is GameObjectModel.Fixed.NavigationButton -> {
                StringBuilder()
                    .append("tap_navigation_")
                    .append(model.navButtonData.destinationEra.ordinal)
                    .toString()
            }

            else -> eventToName.getEventNames(event).first()
        }
        logEvent(AnalyticsEntry(name))
    }

    private fun logSnapshot(snapshot: GameStateSnapshot) {
        val parameters = listOf(
            EventData("best_merge", EventValue.EventDouble(snapshot.bestMerge.toDouble())),
            EventData("gold", EventValue.EventDouble(Energy.toDouble(snapshot.wallet.energy))),
            EventData("diamonds", EventValue.EventDouble(snapshot.wallet.diamonds.toDouble())),
            EventData("gold_multiplier", EventValue.EventDouble(snapshot.goldProductionMultiplier.toDouble())),
            EventData("gold_production_rate", EventValue.EventDouble(Energy.toDouble(snapshot.energyProductionRate)))
        )
        logEvent(AnalyticsEntry("snapshot", parameters))
    }

    /**
     * Event types without a handler reach the else branch and are ignored.
     */
    fun onEvent(event: Event) {
        when (event) {
            is Event.BestMerge -> logBestMerge(event)
            is Event.AddDiamonds -> logAddDiamonds(event)
            is Event.Purchase -> logPurchase(event)
            is Event.FinalMerge -> logFinalMerge()
            is Event.Tap -> logTapEvent(event)
            is Event.RemoveObject -> logRemoveEvent(event)
            is Event.Analytics -> logSnapshot(event.snapshot)
            else -> Unit
        }
    }

    companion object {
        /**
         * Divides the spawner and magnet intervals before they are shown with an s suffix in item
         * names.
         */
        private const val MILLIS_IN_A_SECOND = 1000

        /**
         * Box purchases are named after the model they contain and other models after their own
         * description, both resolved through the translator. Artifacts get the fixed label
         * Mission.
         */
        private fun modelToString(
            event: Event.Purchase,
            androidTextTranslator: AndroidTextTranslator
        ): String {
            val model = event.model
            return when {
                model is GameObjectModel.Fixed.Artifact -> "Mission"
                model is GameObjectModel.Box -> {
                    androidTextTranslator.getText(model.modelInContainer.description.name)
                }

                else -> androidTextTranslator.getText(model.description.name)
            }
        }

        private fun spawnerToString(event: Event.Purchase.SpawnerUpgrade): String =
            "Spawner ${event.model.interval / MILLIS_IN_A_SECOND}s"

        private fun magnetToString(event: Event.Purchase.MagnetUpgrade): String =
            "Magnet ${event.model.interval.totalTime / MILLIS_IN_A_SECOND}s"

        /**
         * Builds a service whose only logger is Firebase, using the default EventToName.
         */
        fun createService(context: Context): AnalyticsService {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val firebaseAnalyticsEventLoggers = listOf(FirebaseAnalyticsEventLogger(firebaseAnalytics))
            val androidTextTranslator = AndroidTextTranslator(context)
            return AnalyticsService(firebaseAnalyticsEventLoggers, androidTextTranslator)
        }

        /**
         * This when is an expression with no else, so the compiler requires a branch for every
         * Event.Purchase subtype. A new subtype will not compile until it is given a name here.
         */
        fun eventToString(event: Event.Purchase, androidTextTranslator: AndroidTextTranslator): String = when (event) {
            is Event.Purchase.EnergyPowerUp -> "2x Gold"
            is Event.Purchase.WarpPowerup -> "Time Warp"
            is Event.Purchase.AutoPopperPowerup -> "Auto Popper"
            is Event.Purchase.SpawnerUpgrade -> spawnerToString(event)
            is Event.Purchase.MagnetUpgrade -> magnetToString(event)
            is Event.Purchase.SpawnEvent -> modelToString(event, androidTextTranslator)
            is Event.Purchase.BankUpgrade -> "Bank Upgrade"
            is Event.Purchase.Upgrade -> "Upgrade ${event.upgradeData.key}"
            is Event.Purchase.PowerUpPurchase -> event.statsName
        }
    }
}
