/*
 * Contract for producing a game object model with no input.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObjectModel

interface ObjectModelGenerator {
    fun createModel(): GameObjectModel
}
