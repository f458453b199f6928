/*
 * Lets a creature act on its own only while it is not selected and has finished animating. The
 * factory composes the actions: a home-seeking loop, a timed dodge check, and a random choice
 * between moving and coin spawning with squishing. All are wrapped in this class's gate. The
 * random choice's timing and weights come from the "creature_movement" config entry, or from
 * CreatureMovementData defaults when that entry is absent or of another type.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.CreatureDodgeEventGenerator
import com.telvorix.evolution.engine.DodgeTextBoxEventGenerator
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.HomeDimensionLocator
import com.telvorix.evolution.engine.IsDoneAnimatingTrigger
import com.telvorix.evolution.engine.MergeEventGenerator
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.TimerEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime
import kotlin.random.Random

data class CreatureRandomMoveEventGenerator(
    private val gameObject: GameObject,
    private val randomActionGenerator: EventGenerator
) : EventGenerator {

    /**
     * If the gate is closed, the inner generator is not called at all, so none of its triggers is
     * consulted on this tick.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val canMove = (gameObject.state !is GameObjectState.Selected) &&
            IsDoneAnimatingTrigger.isDoneAnimating(gameObject)
        return if (canMove) {
            randomActionGenerator.generateEvents(gameTime, gameState)
        } else {
            emptyList()
        }
    }

    companion object {
        private const val CHECK_DELAY = 1000L
        private const val GO_HOME_DELAY = 1000L

        /**
         * The returned generator, built once per creature, is already gated, so callers need no
         * extra selection or animation check.
         */
        operator fun invoke(
            gameState: GameState,
            gameObject: GameObject,
            gameObjectHomeLocator: GameObjectHomeLocator,
            random: Random
        ): EventGenerator {
            val randomEventGenerator = randomEventGenerator(
                gameState,
                random,
                gameObject,
                gameObjectHomeLocator
            )
            // A dodge check, wrapped so text boxes are also considered, fires on a CHECK_DELAY
            // timer alongside the randomly timed actions.
            val randomMove = MergeEventGenerator(
                listOf(
                    TimerEventGenerator(
                        TimedTrigger(CHECK_DELAY),
                        CreatureDodgeEventGenerator(
                            gameObject,
                            CreaturePositionLocator(GameObjectHomeLocator())
                        ).let { eventGenerator ->
                            DodgeTextBoxEventGenerator(gameObject, eventGenerator)
                        }
                    ),
                    randomEventGenerator
                )
            )
            // The first generator pairs a CreatureHomeTrigger built from the model's home with
            // random moves on a GO_HOME_DELAY timer, ahead of the ordinary random behaviour.
            return MultiEventGenerator(
                listOf(
                    DoUntilEventGenerator(
                        CreatureHomeTrigger(
                            gameObject,
                            HomeDimensionLocator(
                                gameObject.model.home,
                                gameObjectHomeLocator
                            )
                        ),
                        TimerEventGenerator(
                            TimedTrigger(GO_HOME_DELAY),
                            RandomMoveGenerator(gameObject, gameObjectHomeLocator, random)
                        )
                    ),
                    randomMove
                )
            ).let {
                CreatureRandomMoveEventGenerator(
                    gameObject,
                    it
                )
            }
        }

        private fun randomEventGenerator(
            gameState: GameState,
            random: Random,
            gameObject: GameObject,
            gameObjectHomeLocator: GameObjectHomeLocator
        ): RandomEventGenerator {
            // A missing entry or a value that is not CreatureMovementData falls back to the
            // defaults rather than failing.
            val data = (gameState.config["creature_movement"]?.value as? CreatureMovementData)
                ?: CreatureMovementData()
            val minTimeToMove = data.minTimeToMove
            val maxTimeToMove = data.maxTimeToMove
            // One trigger instance is shared by both weighted items, so both draw on the same min
            // to max timing.
            val timeToAct = RandomTrigger(minTimeToMove, maxTimeToMove, random)
            // Weights are matched by list position, so reordering this list swaps moveWeight and
            // squishWeight between the two actions.
            val weightedItems = listOf(
                RandomMoveGenerator(gameObject, gameObjectHomeLocator, random),
                MergeEventGenerator(
                    listOf(
                        CoinSpawnEventGenerator(gameObject),
                        SquishEventGenerator(gameObject)
                    )
                )
            ).mapIndexedNotNull { index, eventGenerator ->
                when (index) {
                    0 -> WeightedItem(eventGenerator, timeToAct, data.moveWeight)
                    1 -> WeightedItem(eventGenerator, timeToAct, data.squishWeight)
                    else -> null
                }
            }
            val randomItems = WeightedRandomList(random, weightedItems)
            return RandomEventGenerator(randomItems)
        }
    }
}
