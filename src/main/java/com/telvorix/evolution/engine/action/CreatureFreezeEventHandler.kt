/*
 * Freezes a creature on a FreezeCreature event by swapping its event generator for a timed one
 * that later emits an UnFreeze event. That event carries the generators the creature had before
 * the freeze. The Frozen tag stops a second freeze from overwriting what gets restored, and the
 * animation is cleared while the creature is frozen.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.TimedEventGenerator
import com.telvorix.evolution.engine.animation.NullAnimation
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class CreatureFreezeEventHandler private constructor() : SingleEventHandler {

    companion object {
        /**
         * One shared instance is handed out by invoke, because the handler keeps no state of its
         * own.
         */
        private val singleton = CreatureFreezeEventHandler()
        operator fun invoke() = singleton
        /**
         * It reads gameObject.eventGenerator and touchActionGenerator when called, so it has to
         * run before either is replaced.
         */
        fun createFrozenEventGenerator(
            gameObject: GameObject,
            event: Event.FreezeCreature,
        ): EventGenerator = TimedEventGenerator(
            listOf(
                Event.UnFreeze(
                    gameObject,
                    gameObject.eventGenerator, gameObject.touchActionGenerator
                )
            ),
            TimedTrigger(event.freezeTime)
        )
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        // Any other event type is ignored.
        if (event is Event.FreezeCreature) {
            val gameObject = event.gameObject
            val mutableObject = gameState.getMutableObject(gameObject)
            // A creature that is already frozen is left alone. Otherwise the UnFreeze event would
            // capture the frozen timer as the generator to restore.
            if (mutableObject.tags.getTag(TagId.Frozen) == GameObjectTag.None) {
                // This runs before the assignment, so the UnFreeze event holds the creature's
                // pre-freeze generator.
                mutableObject.eventGenerator = createFrozenEventGenerator(mutableObject, event)
                mutableObject.tags.setTag(TagId.Frozen, GameObjectTag.Active)
                mutableObject.animation = NullAnimation()
            }
        }
    }
}
