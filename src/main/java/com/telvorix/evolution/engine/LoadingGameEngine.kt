package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.BaseGameObject
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime
import com.telvorix.evolution.engine.time.PausedGameTime
import com.telvorix.evolution.engine.view.EngineView

class LoadingGameEngine : Engine {
    override fun onSizeChanged(width: Int, height: Int) {
        // No viewport to size until the real engine is loaded.
    }

    override fun work() {
        // No objects and paused time: a frame has nothing to do.
    }

    override val gameState: GameState = BaseGameState()
    /**
     * Time starts paused.
     */
    override var gameTime: GameTime = PausedGameTime()

    override fun onInput(input: TouchInput) {
        // Touches made while the game loads have no object to reach and are dropped.
    }

    /**
     * Always an empty list, so there is never anything to update or draw.
     */
    override val gameObjects: List<BaseGameObject> = emptyList()

    override fun handleAction(action: GameAction) {
        // Nothing is loaded, so there is no state to act on or save; the action is dropped.
    }

    override fun setEngineView(engineView: EngineView) {
        // Nothing to draw while loading.
    }
}
