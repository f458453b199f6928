/*
 * Sets up a game object to emit one event chosen by the prompt's focus subject and, later, to
 * spawn the prompt's text. It builds that event, then installs a MultiEventGenerator. That
 * generator pairs a one-shot of the event with a timer-gated one-shot spawn of a text bitmap whose
 * initializer is tied back to this object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TextBitmapGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * @property promptData Any data to send to child speech
 * @property textDelay Delay before the speech text is spawned
 */
data class SpeakLittleKyleObjectInitializer(
    private val promptData: PromptData,
    private val textDelay: Long
) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Because this when is used as a value, it must cover every KyleFocusSubject, so adding a
        // subject fails to compile until it gets a branch here.
        val event = when (promptData.focusSubject) {
            // No focus still yields Event.NullEvent, so the generator list below keeps the same
            // shape in every case.
            KyleFocusSubject.None -> {
                Event.NullEvent
            }

            KyleFocusSubject.Era2NavButton -> {
                StoreFanfareEventGenerator.createNavButton(gameState, gameObject)
            }

            KyleFocusSubject.CreatureStore -> {
                StoreFanfareEventGenerator.createStoreButton(gameState, gameObject)
            }

            KyleFocusSubject.UpgradesStore -> {
                UpgradeFanfareEventGenerator.createUpgradeButton(gameObject)
            }
        }

        // This overwrites any event generator the object already had. The text spawn is gated by a
        // TimedTrigger built from textDelay, and its initializer receives this object and
        // promptData.xOffset.
        gameObject.eventGenerator =
            MultiEventGenerator(
                listOf(
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(event)
                        )
                    ),
                    TimerEventGenerator(
                        TimedTrigger(textDelay),
                        OneShotEventGenerator(
                            StaticEventGenerator(
                                listOf(
                                    Event.Purchase.SpawnEvent(
                                        TextBitmapGameObjectModel(promptData.prompt),
                                        objectInitializer = LittleKyleTextObjectInitializer(
                                            gameObject,
                                            promptData.xOffset
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
    }
}
