/*
 * An EventGenerator that never yields events: each generateEvents call throws
 * UnsupportedOperationException, which propagates to whichever caller runs it.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

class CrashExceptionGenerator : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        throw UnsupportedOperationException()
    }
}
