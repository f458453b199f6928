/*
 * Builds one event generator by wrapping four generators in a MultiEventGenerator. They are listed
 * in this order: core game init, first orb spawn, evolution game init, then the tutorial spawn.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.demo.EvolutionGameInit
import com.telvorix.evolution.engine.gameobject.EventGenerator

class InitGameAndNarrationEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator = listOf<EventGenerator>(
            GameInitEventGenerator(CoreGameInit()),
            SpawnFirstOrbEventGenerator(),
            GameInitEventGenerator(EvolutionGameInit()),
            SpawnTutorialEventGenerator()
        ).let { MultiEventGenerator(it) }
    }
}
