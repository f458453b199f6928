package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObject

/**
 * A map for game objects that have collided with the [GameObject] as a key.
 */
data class Collisions(
    val collisionMap: Map<GameObject, List<GameObject>> = emptyMap()
)
