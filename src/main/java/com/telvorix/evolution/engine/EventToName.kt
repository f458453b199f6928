/*
 * Turns engine events into ordered lists of name strings built from each event's statsName.
 * getEventNames sorts events by type. Taps go to getTapEventName, which adds creature, button or
 * animated-object suffixes through the helpers according to the tapped model. Every other event
 * yields only statsName. The constructor is private, so instances come only from the companion's
 * shared singleton.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class EventToName private constructor() {


    private fun animatedToName(statsName: String, model: GameObjectModel.Home.Animated): String {
        return if (model is GameObjectModel.Home.Animated.Damselfly) {
            "${statsName}_dragonfly"
        } else statsName

    }

    fun getEventNames(event: Event): List<String> {

        return when (event) {
            is Event.Tap -> getTapEventName(event)
            else -> listOf(event.statsName)
        }
    }

    private fun getTapEventName(event: Event.Tap): List<String> {

        return when (event.model) {
            is Creature -> {

                // Names run from most to least specific; the middle entry passes no model, so for
                // statsName "tap" it becomes "tap_creature".
                listOf(
                    creatureToName(event.statsName, event.model as Creature),
                    creatureToName(event.statsName),
                    event.statsName
                )
            }

            is GameObjectModel.Fixed -> {
                listOf(buttonToName(event.statsName, event.model), event.statsName)
            }
            is GameObjectModel.Home.Animated -> {
                listOf(animatedToName(event.statsName, event.model))
            }
            else -> listOf(event.statsName)
        }
    }

    companion object {

        /**
         * Because the constructor is private, EventToName() resolves to this operator and every
         * caller shares one instance.
         */
        operator fun invoke(): EventToName = singleton

        private val singleton = EventToName()

        fun creatureToName(statsName: String, model: Creature? = null): String {
            return if (model == null) {
                "${statsName}_creature"
            } else {
                "${statsName}_${model.jsonType}"
            }
        }
        private fun navButtonToName(model: GameObjectModel.Fixed.NavigationButton): String =
            "era_${model.navButtonData.destinationEra.ordinal}_button"

        /**
         * A suffix is added only for the listed Fixed models, by equality for the single buttons
         * and panels and by type for StoreButton and NavigationButton; any other model returns
         * statsName unchanged.
         */
        fun buttonToName(statsName: String, model: GameObjectModel): String {
            var name = statsName
            if (model == GameObjectModel.Fixed.UpgradesButton) {
                name += "_upgrades_button"
            } else if (model is GameObjectModel.Fixed.StoreButton) {
                name += "_store_button"
            } else if (model == GameObjectModel.Fixed.MenuButton) {
                name += "_menu_button"
            } else if (model == GameObjectModel.Fixed.DiamondPanel || model == GameObjectModel.Fixed.EnergyPanel) {
                name += "_currency_panel"

            } else if (model is GameObjectModel.Fixed.NavigationButton) {
                // For a navigation button whose destination era has ordinal 2, statsName "tap"
                // becomes "tap_era_2_button".
                name += "_${navButtonToName(model)}"
            }
            return name
        }

        const val TAP = "tap"
        const val MERGE = "merge"
        const val ADD_CURRENCY = "add_currency"
        const val POP = "pop"
    }
}
