/*
 * Sets up an object that shows a one-off energy gain and then removes itself. initializeGameObject
 * replaces the object's event generator with two parts. The first is a one-shot spawn of a
 * separate EnergyGameObjectModel for energyIncrease, placed at the centre of startDim and animated
 * by EnergyUpdateAnimationInitializer. The second is a timed removal of the host object after
 * ENERGY_BAR_ANIMATION_DELAY.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class EnergyBarUpdateObjectInitializer(private val startDim: Dimension, private val energyIncrease: Energy) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        val energyEvent = run {
            val model = EnergyGameObjectModel(energyIncrease)
            val initializer = run {
                val locator = StaticDimensionLocator(startDim)
                val moveToDimension = CenterDimensionObjectInitializer(locator)
                val moveAnimation = EnergyUpdateAnimationInitializer(energyIncrease)
                MergeObjectInitializer(listOf(moveToDimension, moveAnimation))
            }
            val startEvent = Event.Purchase.SpawnEvent(model, objectInitializer = initializer)
            val staticGenerator = StaticEventGenerator(listOf(startEvent))
            OneShotEventGenerator(staticGenerator)
        }
        val finishEvent = run {
            val trigger = TimedTrigger(ENERGY_BAR_ANIMATION_DELAY)
            // Only the host object is removed here; the spawned energy object is a separate object
            // and is not in this list.
            val events = listOf(Event.RemoveObject(gameObject))
            TimedEventGenerator(events, trigger)
        }

        // Assigning replaces any event generator the object had before.
        gameObject.eventGenerator = MultiEventGenerator(listOf(energyEvent, finishEvent))
    }

    companion object {
        private const val ENERGY_BAR_ANIMATION_DELAY = 800L
    }
}
