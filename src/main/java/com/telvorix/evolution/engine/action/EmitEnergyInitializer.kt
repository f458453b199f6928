/*
 * Prepares an emitted energy object. If the object overlaps the viewport, it gets the curved
 * flight toward the energy icon. In every case it gets a NullAnimation sprite animation, and its
 * events wait 2001 ms before adding the energy to currency and removing the object.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.PauseEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.animation.NullAnimation
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class EmitEnergyInitializer(
    private val energyIcon: Dimension,
    private val energy: Energy
) : ObjectInitializer {
    companion object {
        /**
         * This makes the payout delay 2000 + 1 = 2001 ms, one millisecond past the flight
         * animation's total length.
         */
        private const val EXTRA_DELAY = 1L
    }

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // The overlap test uses a copy of the viewport's dim with its top value sign-flipped.
        val viewport = gameState.viewport.dim.mutableCopy()
        viewport.set(top = -viewport.top)
        // An object outside this area gets no flight animation, but it still pays out after the
        // same delay.
        if (gameObject.dim.intersects(viewport)) {
            val animationData =
                EmitEnergyAnimation.spawn(startDim = gameObject.dim, endDim = energyIcon)
            val animation = industrialComplex.animationFactory.getAnimation(animationData)
            gameObject.animation = animation
        }
        gameObject.spriteAnimation = NullAnimation()
        // The generators are listed in order: a pause with a 2001 ms TimedTrigger, then a one-shot
        // generator that emits AddCurrency and RemoveObject for this object.
        gameObject.eventGenerator = MultiEventGenerator(
            listOf<EventGenerator>(
                PauseEventGenerator(
                    trigger = TimedTrigger(EmitEnergyAnimation.TOTAL_TIME + EXTRA_DELAY)
                ),
                OneShotEventGenerator(
                    eventGenerator = StaticEventGenerator(
                        listOf<Event>(Event.AddCurrency(energy), Event.RemoveObject(gameObject))
                    )
                )
            )
        )
    }
}
