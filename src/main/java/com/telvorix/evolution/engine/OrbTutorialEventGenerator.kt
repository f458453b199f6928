/*
 * Shows a tutorial tap on an orb. When its timed trigger fires, it sorts all game objects by
 * distance to the viewport center and takes the nearest one whose model is a Creature.Orb with an
 * Era1 background home. That object is handed to
 * TutorialEventGenerator.createTapAnimationAndFreezeCreature. If no such orb exists, it returns no
 * events and the trigger is not reset. State queries are not supported.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * Equality and hashing cover only tutorial, not the trigger. A copy runs the property initializer
 * again and gets a new trigger.
 */
data class OrbTutorialEventGenerator(val tutorial: GameObject) : EventGenerator {
    /**
     * Each instance owns its own TimedTrigger, built with 3500L for both of its arguments.
     */
    private val firstAnimationTrigger = TimedTrigger(3500L, 3500L)
    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState,
    ): List<Event> {
        if (firstAnimationTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
            // Every object is sorted, not just orbs. sortedBy is stable, so objects at equal
            // distance keep their gameObjects order. The result is one object or null.
            val objects =
                gameState.gameObjects.sortedBy {
                    // Distance is measured from each object's dimension to the viewport's center
                    // point.
                    BaseDimension.distance(
                        it.dim,
                        gameState.viewport.dim.centerX(),
                        gameState.viewport.dim.centerY(),
                    )
                }.firstOrNull {
                    (it.model as? Creature.Orb)?.let { orb ->
                        orb.home is GameObjectModel.Home.Background.Era1
                    } == true
                }
            // Non-orb models yield null from the as? cast, and null == true is false, so those
            // models are skipped.
            objects?.let {
                // The trigger is reset only when a target was found, just before the events are
                // returned.
                firstAnimationTrigger.reset()
                return TutorialEventGenerator.createTapAnimationAndFreezeCreature(
                    gameState = gameState,
                    tutorial = tutorial,
                    destinationObject = it,
                )
            }
        }
        return emptyList()
    }

    override fun getState(
        gameTime: GameTime,
        gameState: GameState,
    ): EventGenerator.State {
        // This always throws, so callers must not ask this generator for its state.
        throw StaticEventGenerator.StatelessEventGeneratorException
    }
}
