/*
 * Builds the event generator that drives a creature's behaviour by switching on the
 * "creature_behavior" config value. Random roaming and energy collection both get the same game
 * object, home locator and random source, and the config check picks between them.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.ConfigTrigger
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.IfElseEventGenerator
import com.telvorix.evolution.engine.NotTrigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import kotlin.random.Random

/**
 * The private constructor means calls that look like construction go through the companion's
 * invoke, which returns an EventGenerator rather than a CreatureEventGenerator.
 */
class CreatureEventGenerator private constructor() {
    companion object {
        const val GO_HOME_DELAY = 5000L
        const val GO_HOME_DELAY_INITIAL = 1000L
        /**
         * The random-move generator is passed first, under the negated "collect_energy" check, and
         * the energy-collecting generator is passed second.
         */
        operator fun invoke(
            gameState: GameState, gameObject: GameObject,
            gameObjectHomeLocator: GameObjectHomeLocator, random: Random,
        ): EventGenerator =
            IfElseEventGenerator(
                NotTrigger(ConfigTrigger("creature_behavior", "collect_energy")),
                CreatureRandomMoveEventGenerator(
                    gameState, gameObject,
                    gameObjectHomeLocator, random
                ), CreatureCollectEnergyEventGenerator(gameObject, gameObjectHomeLocator, random)
            )
    }
}
