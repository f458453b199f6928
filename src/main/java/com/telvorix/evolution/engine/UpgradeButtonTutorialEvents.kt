/*
 * Produces the tutorial events that point at the upgrades button. It finds that button among the
 * game objects and hands it, along with the tutorial object, to TutorialEventGenerator's tap
 * animation and creature freeze helper.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class UpgradeButtonTutorialEvents(private val tutorial: GameObject) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // first throws NoSuchElementException when no upgrades button exists, so callers must
        // check for the button beforehand, as UpgradeButtonTutorialTrigger does.
        val button = gameState.gameObjects.first {
            it.model == GameObjectModel.Fixed.UpgradesButton
        }
        return TutorialEventGenerator.createTapAnimationAndFreezeCreature(
            gameState = gameState,
            tutorial = tutorial,
            destinationObject = button
        )
    }

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        TODO("Not yet implemented")
    }
}
