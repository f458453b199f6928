/*
 * Sets up the era 4B narration object. It shows a text box and Kyle right away. Once no text box
 * matching an empty-text model remains and a timed delay has passed, it emits the events of a
 * best-merge acknowledgement and removes the object itself. All three parts are merged into the
 * object's single event generator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.MergeInfo
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.action.Offer
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class Narration4bObjectInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Builds a Bacteria2 best-merge acknowledgement action and expands it into concrete events
        // here through its actionToEvent converter. The outer name therefore holds the resulting
        // event list, not the action.
        val narrationEvent = Event.BestMerge(
            Creature.Bacteria2,
            MergeInfo(),
            Offer.Share
        ).let { GameAction.PostUserAcknowledgementOfBestMerge(it) }
            .let { narrationEvent: GameAction ->
                mutableListOf<Event>().also {
                    narrationEvent.actionToEvent.createEvents(it, gameState, narrationEvent)
                }
            }

        val model = TextBoxGameObjectModel(
            Text(TextResource.KyleEra4B),
            home = GameObjectModel.Home.Background.Era4
        )

        // The dialog uses the KyleEra4B text and is homed in era 4, the same background the model
        // names.
        val showDialog = TextBoxEventGenerator(model)

        val showKyle = NarrationEventGenerator.spawnKyle()

        val removeNarration = narrationEvent
            .let { StaticEventGenerator(it) }
            .let { OneShotEventGenerator(it) }

        // Removes the object being initialized, the narration object itself, rather than any Kyle
        // model.
        val removeKyle = Event.RemoveObject(gameObject)
            .let { listOf(it) }
            .let { StaticEventGenerator(it) }
            .let { OneShotEventGenerator(it) }

        // Fires only when no text box matching the empty-text model is present and
        // MIN_TRIGGER_DELAY has elapsed. It then emits the narration events and the self-removal,
        // each wrapped as a one-shot.
        val awaitOrchestratorRemoval = ModelTrigger(
            DynamicGameObjectModelMatcher(
                TextBoxGameObjectModel(
                    Text()
                )
            )
        )
            .let {
                NotTrigger(it)
            }.let {
                LogicalAndTrigger(
                    it,
                    TimedTrigger(MIN_TRIGGER_DELAY)
                )
            }.let {
                TriggeredEventGenerator(
                    trigger = it,
                    eventGenerator = MergeEventGenerator(
                        listOf(
                            removeNarration,
                            removeKyle
                        )
                    )
                )
            }

        gameObject.eventGenerator = MergeEventGenerator(
            listOf(
                showDialog,
                showKyle,
                awaitOrchestratorRemoval
            )
        )
    }

    companion object {
        /**
         * Minimum wait given to TimedTrigger before cleanup may fire, even if the text box is
         * already gone.
         */
        private const val MIN_TRIGGER_DELAY = 1000L

        /**
         * The initializer keeps no fields, so every call to invoke returns this one shared
         * instance. The private constructor forces callers through it.
         */
        private val singleton = Narration4bObjectInitializer()
        operator fun invoke(): Narration4bObjectInitializer {
            return singleton
        }
    }
}
