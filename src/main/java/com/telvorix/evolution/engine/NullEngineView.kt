/*
 * Engine view that ignores every engine update and is shared as a single instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.view.EngineView

class NullEngineView private constructor() : EngineView {
    override fun loadEngine(gameEngine: Engine) {
        TODO("not implemented")
    }

    override fun onEngineUpdate(gameState: GameState) = Unit

    companion object {
        /**
         * The constructor is private, so calling NullEngineView() returns this shared instance.
         */
        operator fun invoke() = singleton
        private val singleton = NullEngineView()
    }
}
