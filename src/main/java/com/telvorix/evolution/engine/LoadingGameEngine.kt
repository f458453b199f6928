package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.BaseGameObject
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime
import com.telvorix.evolution.engine.time.PausedGameTime
import com.telvorix.evolution.engine.view.EngineView

class LoadingGameEngine : Engine {
    override fun onSizeChanged(width: Int, height: Int) {
        TODO(reason = "not implemented")
    }

    override fun work() {
        TODO(reason = "not implemented")
    }

    override val gameState: GameState = BaseGameState()
    /**
     * Time starts paused.
     */
    override var gameTime: GameTime = PausedGameTime()

    override fun onInput(input: TouchInput) {
        TODO(reason = "not implemented")
    }

    /**
     * Always an empty list, so there is never anything to update or draw.
     */
    override fun getGameObjects(): List<BaseGameObject> {
        return emptyList()
    }

    override fun handleAction(action: GameAction) {
        TODO("not implemented $action")
    }

    override fun setEngineView(engineView: EngineView) {
        TODO(reason = "not implemented")
    }
}
