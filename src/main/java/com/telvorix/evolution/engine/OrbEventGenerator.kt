/*
 * Builds the event generator for an orb from nested generators. A MultiEventGenerator pairs two
 * parts. The first is a one-shot OrbRainbow animation. The second is a dodge chain gated by a
 * LatchingTrigger wrapped around the orb's done-animating check. Inside the chain, a timer wraps a
 * text-box generator, which wraps the orb dodge generator, and every layer is bound to the same
 * game object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.CreaturePositionLocator
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * The private constructor leaves the class as a namespace only. OrbEventGenerator(gameObject)
 * resolves to the companion invoke and yields an EventGenerator, not an OrbEventGenerator.
 */
class OrbEventGenerator private constructor() {
    companion object {
        /**
         * This value is passed as the only argument to the TimedTrigger that wraps the dodge
         * chain.
         */
        private const val TIME_PER_CHECK = 1000L

        /**
         * Each call builds a new tree, including a new CreaturePositionLocator and
         * GameObjectHomeLocator, so no state is shared between orbs.
         */
        operator fun invoke(gameObject: GameObject): EventGenerator = MultiEventGenerator(
            listOf(
                AnimationOneShotEventGenerator(gameObject, AnimationType.OrbRainbow),
                TriggeredEventGenerator(
                    trigger = LatchingTrigger(
                        trigger = IsDoneAnimatingTrigger(gameObject)
                    ),
                    eventGenerator = TimerEventGenerator(
                        timedTrigger = TimedTrigger(TIME_PER_CHECK),
                        eventGenerator = DodgeTextBoxEventGenerator(
                            gameObject = gameObject,
                            eventGenerator = OrbDodgeEventGenerator(
                                gameObject = gameObject,
                                creaturePositionLocator = CreaturePositionLocator(
                                    homeLocator = GameObjectHomeLocator()
                                )
                            )
                        )
                    )
                )
            )
        )
    }
}
