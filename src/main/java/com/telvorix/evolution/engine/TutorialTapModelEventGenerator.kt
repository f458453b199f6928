/*
 * Emits a tap animation from the tutorial object onto the first game object whose model matches,
 * each time events are generated.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher
import com.telvorix.evolution.engine.time.GameTime

/**
 * Find an object that has a matching model and tap it.
 */
data class TutorialTapModelEventGenerator(
    private val tutorial: GameObject,
    private val gameObjectModelMatcher: GameObjectModelMatcher
) : EventGenerator {

    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> {
        // first throws NoSuchElementException when no object matches, so a matching object must
        // exist whenever this generator runs.
        val gameObject = gameState.gameObjects.first {
            gameObjectModelMatcher.matches(it.model)
        }

        return listOf(
            TutorialEventGenerator.createTapAnimation(gameState, tutorial, gameObject)
        )
    }
}
