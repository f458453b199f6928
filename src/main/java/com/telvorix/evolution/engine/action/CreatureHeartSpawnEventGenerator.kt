/*
 * Builds a merged event generator that speeds up a creature and, alongside it, spawns floating
 * hearts that end at HeartEndLocator's position.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MergeEventGenerator
import com.telvorix.evolution.engine.NotTrigger
import com.telvorix.evolution.engine.TriggeredEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class CreatureHeartSpawnEventGenerator private constructor() {
    companion object {
        /**
         * Heart spawning is wrapped in NotTrigger(SpeedTagMaxedTrigger), so it is gated on that
         * trigger not firing, while the speed-up generator runs unconditionally.
         */
        operator fun invoke(
            gameObject: GameObject,
        ): EventGenerator =
            MergeEventGenerator(
                listOf(
                    SpeedUpCreatureEventGenerator(gameObject),
                    TriggeredEventGenerator(
                        NotTrigger(SpeedTagMaxedTrigger(gameObject)),
                        SpawnFloatingHeartEventGenerator(gameObject, HeartEndLocator(gameObject))
                    )
                )
            )
    }
}
