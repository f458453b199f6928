/*
 * Bundles the collaborators that event handlers and object initializers receive together; only the
 * object generator and spawn factory lack defaults and must be supplied.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.animation.AnimationFactory
import com.telvorix.evolution.engine.gameobject.GameObjectGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator

data class IndustrialComplex(
    val animationFactory: AnimationFactory = AnimationFactory(),
    val gameObjectGenerator: GameObjectGenerator,
    val spawnFactory: SpawnFactory,
    val clock: Clock = Clock(),
    val homeLocator: GameObjectHomeLocator = GameObjectHomeLocator()
)
