/*
 * Wraps another event generator so that it only produces events while this game object overlaps an
 * object whose model is a TextBoxGameObjectModel or a KyleGameObjectModel, and produces an empty
 * list otherwise.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class DodgeTextBoxEventGenerator (
    private val gameObject: GameObject,
    private val eventGenerator: EventGenerator
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // Despite its name, textBox may also hold an object with a KyleGameObjectModel. Only
        // whether any overlapping match exists is used, not which one is found first.
        val textBox = gameState.gameObjects.firstOrNull { other ->
                (other.model is TextBoxGameObjectModel || other.model is KyleGameObjectModel) && other.dim.intersects(
                    this.gameObject.dim
                )
            }

        return if (textBox != null) {
            eventGenerator.generateEvents(gameTime, gameState)
        } else {
            emptyList()
        }
    }
}
