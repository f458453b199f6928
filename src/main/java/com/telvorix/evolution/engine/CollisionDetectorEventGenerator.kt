/*
 * On each call, builds a map from every kinematic object to the other kinematic objects whose
 * dimensions intersect it, and wraps that map in a single UpdateCollisions event.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Collisions
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

class CollisionDetectorEventGenerator private constructor() : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val collisions = mutableMapOf<GameObject, MutableList<GameObject>>()
        val gameObjects = gameState.getGameObjects(GameObjectType.Kinematic)
        // Every pair is tested from both sides, so each overlap appears in both objects' lists,
        // and an object touching nothing still gets an empty list.
        for (gameObject in gameObjects) {
            val objectCollisions = mutableListOf<GameObject>()
            for (otherObject in gameObjects) {
                if (gameObject != otherObject && gameObject.dim.intersects(otherObject.dim)) {
                    objectCollisions.add(otherObject)
                }
            }
            collisions[gameObject] = objectCollisions
        }
        return listOf(Event.UpdateCollisions(Collisions(collisions)))
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every caller of invoke.
         */
        private val singleton = CollisionDetectorEventGenerator()
        operator fun invoke() = singleton
    }
}
