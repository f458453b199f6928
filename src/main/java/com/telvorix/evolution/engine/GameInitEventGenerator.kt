/*
 * Turns a GameInit into one EventGenerator that emits Init events for its game object models.
 * Models are grouped by priority, and each group becomes a single static Init event that fires
 * only once. The groups reach MultiEventGenerator in the order each priority first appears.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.game.GameInit
import com.telvorix.evolution.engine.gameobject.EventGenerator

class GameInitEventGenerator private constructor() {

    companion object {
        operator fun invoke(gameInit: GameInit): EventGenerator {
            val gameObjectModels = gameInit.gameObjectModels
            // One Init event per priority group, each fired only once
            val prioritiesInit = gameObjectModels.groupBy { it.priority }
                .map { OneShotEventGenerator(
                    StaticEventGenerator(listOf(Event.Init(it.value.map { m-> m.gameObjectModel }))))
                }

            return MultiEventGenerator(prioritiesInit)
        }
    }
}
