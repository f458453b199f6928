/*
 * Upgrades a creature by returning two events: one that removes the object and one that spawns its
 * nextCreature model in the same dimension, centered there and playing the merge-shake animation.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class UpgradeCreatureEventGenerator(private val gameObject: GameObject) : EventGenerator {
    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> {
        // The removal is listed before the spawn. The cast below throws ClassCastException if this
        // generator is attached to an object whose model is not a Creature.
        return listOf(
            Event.RemoveObject(gameObject),
            Event.Purchase.SpawnEvent(
                objectInitializer = MergeObjectInitializer(
                    objectInitializers = listOf(
                        CenterDimensionObjectInitializer(dimension = gameObject.dim),
                        AnimationTypeObjectInitializer(AnimationType.MergeShake)
                    )
                ),
                model = (gameObject.model as Creature).nextCreature
            )
        )
    }
}
