/*
 * Builds the event generator that a spawned quick-buy helper runs after a store button is tapped.
 * It combines five sub-generators in a MultiEventGenerator. They play the button's Release tap
 * animation, emit the button's own events, spawn a fade-animation helper on the button, set the
 * quick_buy ephemeral state to Inactive and emit removeEventsFor the helper. Each of the last four
 * wraps a StaticEventGenerator in OneShotEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.AddFadeAnimationToButtonObjectInitializer
import com.telvorix.evolution.engine.action.EphemeralGameStateUpdater
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator

/**
 * The constructor is private, so callers can only use the companion invoke, which captures both
 * objects and the events list in the returned generator.
 */
class ReloadQuickBuyStoreButtonEventGenerator private constructor() {
    companion object {
        /**
         * gameObject is the spawned helper and button is the tapped button; the release animation
         * and the fade spawn target the button, while the final removal targets the helper.
         */
        operator fun invoke(
            gameObject: GameObject,
            button: GameObject,
            events: List<Event>,
        ): EventGenerator {
            // The quick-buy state is reset through EphemeralGameStateUpdater under the literal key
            // "quick_buy", so any code that reads that state must use the same string. The final
            // removal is built from gameObject, the helper, not from button. Passing the button
            // there would produce remove events for the button itself.
            return MultiEventGenerator(
                listOf(
                    AnimationOneShotEventGenerator(
                        gameObject = button,
                        animationType = AnimationType.ButtonTap(AnimationType.ButtonTap.Action.Release),
                    ),
                    OneShotEventGenerator(
                        eventGenerator = StaticEventGenerator(
                            events = events,
                        ),
                    ),
                    OneShotEventGenerator(
                        eventGenerator = StaticEventGenerator(
                            listOf(
                                Event.Purchase.SpawnEvent(
                                    model = GenericOrchestrator,
                                    objectInitializer = AddFadeAnimationToButtonObjectInitializer(
                                        button = button,
                                    ),
                                ),
                            ),
                        ),
                    ),
                    OneShotEventGenerator(
                        eventGenerator = StaticEventGenerator(
                            listOf(
                                Event.UpdateGameState(
                                    gameStateUpdater = EphemeralGameStateUpdater(
                                        key = "quick_buy",
                                        ephemeralData = EphemeralData(
                                            ephemeralItem = EphemeralData.QuickBuy.Inactive,
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
                    OneShotEventGenerator(
                        eventGenerator = StaticEventGenerator(
                            events = BetterCreatureAnimationEventGenerator.removeEventsFor(
                                gameObject = gameObject,
                            ),
                        ),
                    ),
                ),
            )
        }
    }
}
