/*
 * Sets up a short-lived object that pays energy into currency in equal slices over a fixed time
 * and then removes itself. A repeating timer adds energy/divisions every duration/divisions ms
 * until duration has passed, and a RemoveObject event comes next in the list. A positive delay
 * puts a wait with no events ahead of both.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TimedEventGenerator
import com.telvorix.evolution.engine.TimerEventGenerator
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class GoldOverTimeObjectInitializer(
    private val energy: Energy,
    private val duration: Long,
    private val divisions: Int,
    private val delay: Long = 0L
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        val eventGenerator = StaticEventGenerator(
            listOf(Event.AddCurrency(energy * (1F / divisions.toFloat())))
        )
        // This is Long division, so divisions must be non-zero and the period truncates: a
        // duration of 1000 with 3 divisions ticks every 333 ms, while each slice is still a third
        // of energy.
        val timerEventGenerator = TimerEventGenerator(
            TimedTrigger(duration / divisions),
            eventGenerator
        )
        val until = DoUntilEventGenerator(
            TimedTrigger(duration),
            timerEventGenerator
        )
        val remove = StaticEventGenerator(
            listOf(Event.RemoveObject(gameObject))
        )
        // A delay of zero or less leaves the wait entry out, so the payout list starts
        // immediately.
        val gen = if (delay > 0L) {
            MultiEventGenerator(
                listOf(
                    TimedEventGenerator(
                        emptyList(),
                        TimedTrigger(delay)
                    ),
                    until,
                    remove
                )
            )
        } else {
            MultiEventGenerator(
                listOf(
                    until,
                    remove
                )
            )
        }

        gameObject.eventGenerator = gen
    }
}
