/*
 * Contract for the game engine: it exposes a settable clock, the game state and the object list,
 * accepts actions and touch input, is bound to a view, is told about size changes, and is advanced
 * by calls to work().
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime
import com.telvorix.evolution.engine.view.EngineView

interface Engine {

    var gameTime: GameTime

    val gameState: GameState

    val gameObjects: List<GameObject>

    fun handleAction(action: GameAction)

    fun onInput(input: TouchInput)

    fun setEngineView(engineView: EngineView)

    fun onSizeChanged(width: Int, height: Int)

    fun work()
}
