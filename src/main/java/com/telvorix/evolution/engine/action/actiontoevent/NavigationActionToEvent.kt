/*
 * Turns a navigate action into two events in order: a move to the home that matches the action's
 * era, then a sound from the held sound generator. Any other action adds nothing.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.EraFinder
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.SoundGenerator
import com.telvorix.evolution.engine.StaticSoundGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class NavigationActionToEvent(
    private val soundGenerator: SoundGenerator,
) : ActionToEvent {
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action !is GameAction.Navigate) return
        val home = EraFinder().eraToHome(action.era)
        // The delay is fixed here and does not depend on the era or the game state.
        val navigationDelay = 200L
        events.add(Event.Navigate(home, navigationDelay))
        events.add(Event.PlaySound(soundGenerator.generateSound(ExceptionGameTime(), gameState)))
    }

    companion object {
        /**
         * The constructor needs a generator, so a call with no arguments resolves to this and
         * returns one shared instance built with the navigate sound template.
         */
        operator fun invoke(): NavigationActionToEvent = singleton

        private val singleton = NavigationActionToEvent(
            StaticSoundGenerator(SoundTemplate.navigate)
        )
    }
}
