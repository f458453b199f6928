/*
 * Gives a helper object an event sequence that fades out a text box and its check mark, waits, and
 * then removes the box, the check mark and the helper itself. The sequence is a
 * MultiEventGenerator built from three parts in this order: a one-shot batch of two fade-out
 * modifications, a timed pause, and a one-shot batch of three removals.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.PauseEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer

/**
 * checkMark and textBox are existing objects that the events act on; neither is created here.
 */
data class RemoveTextBoxObjectInitialzier(
    private val checkMark: GameObject,
    private val textBox: GameObject
) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Any event generator the object already had is replaced. The object removes itself in the
        // last batch, so it only exists to drive this sequence.
        gameObject.eventGenerator = MultiEventGenerator(
            listOf(
                OneShotEventGenerator(
                    StaticEventGenerator(
                        listOf(
                            Event.ModifyObject(
                                textBox,
                                FadeOutObjectInitializer(ANIMATION_TIME)
                            ),
                            Event.ModifyObject(
                                checkMark,
                                FadeOutObjectInitializer(ANIMATION_TIME)
                            )
                        )
                    )
                ),
                PauseEventGenerator(TimedTrigger(PAUSE_TIME)),
                OneShotEventGenerator(
                    StaticEventGenerator(
                        listOf(
                            Event.RemoveObject(checkMark),
                            Event.RemoveObject(textBox),
                            Event.RemoveObject(gameObject)
                        )
                    )
                )
            )
        )
    }

    companion object {
        /**
         * Fade duration of 300L, passed to both FadeOutObjectInitializer instances.
         */
        private const val ANIMATION_TIME = 300L
        /**
         * The pause matches the fade time, so the removal batch comes only after a 300L wait, once
         * both fades would have had time to finish.
         */
        private const val PAUSE_TIME = ANIMATION_TIME
    }
}
