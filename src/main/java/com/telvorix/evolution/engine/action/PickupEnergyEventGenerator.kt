/*
 * Builds the event generator for a creature's energy pickup. A time-out generator wraps a sequence
 * made of a squish, a run of energy draw-ins, and a setup step that tags the object, applies a
 * glow and spawns a gather glow. The Speed tag scales the main pauses. The creature's level within
 * its world sets how many draw-ins are queued. previousWorldMaxCreatureLevel is public and can be
 * called on its own.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.CreatureGlowInitializer
import com.telvorix.evolution.engine.EraFinder
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.PauseEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TagObjectInitializer
import com.telvorix.evolution.engine.TimeOutEventGenerator
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import kotlin.math.roundToLong

class PickupEnergyEventGenerator private constructor() {

    companion object {

        private const val PAUSE = 500L
        /**
         * 500 / 5 = 100. This is the fixed pause before each energy draw-in, and it is not scaled
         * by speed.
         */
        private const val PAUSE_BETWEEN_ENERGY_PICKUPS = (PAUSE / 5)

        operator fun invoke(
            gameObject: GameObject
        ): EventGenerator {
            // PAUSE is scaled by the factor SpeedAdjustmentCalculator returns for the object's
            // Speed tag. The result is rounded to a long when it is handed to each timed trigger.
            val adjustedTime = PAUSE * SpeedAdjustmentCalculator()
                .getSpeed(gameObject.tags.getTag(TagId.Speed))

            val creatureToUse = gameObject.model

            val maxLevelToUse = previousWorldMaxCreatureLevel(creatureToUse)
            // One pause-then-draw-in pair is made for each level from 1 to maxLevelToUse. A value
            // below 1 gives an empty range, and so no draw-ins.
            val otherEnergyEvents = (1..maxLevelToUse).map {
                MultiEventGenerator(
                    listOf(
                        PauseEventGenerator(
                            TimedTrigger(
                                timePerEvent = PAUSE_BETWEEN_ENERGY_PICKUPS
                            )
                        ),
                        OneShotEventGenerator(
                            DrawInEnergyEventGenerator(
                                gameObject = gameObject
                            )
                        )
                    )

                )
            }
            val initialEvents = listOf(
                PauseEventGenerator(
                    TimedTrigger(
                        timePerEvent = adjustedTime.roundToLong()
                    )
                ),
                OneShotEventGenerator(SquishEventGenerator(gameObject))
            )
            // Marks the object's GatherEnergy tag Active, applies the creature glow, and spawns a
            // gather-energy glow tied to this object.
            val initializeEvents = StaticEventGenerator(
                listOf(
                    Event.ModifyObject(
                        gameObject = gameObject,
                        objectInitializer = TagObjectInitializer(
                            tagId = TagId.GatherEnergy,
                            tag = GameObjectTag.Active
                        )
                    ),
                    Event.ModifyObject(
                        gameObject = gameObject,
                        objectInitializer = CreatureGlowInitializer()
                    ),
                    Event.Purchase.SpawnEvent(
                        model = GameObjectModel.GatherEnergyGlow,
                        objectInitializer = GatherEnergyGlowObjectInitializer(gameObject)
                    )
                )
            )

            val waitingState = listOf(
                OneShotEventGenerator(initializeEvents),
                PauseEventGenerator(
                    TimedTrigger(
                        timePerEvent = adjustedTime.roundToLong()
                    )
                )
            )
            // The list is ordered squish first, then the draw-ins, then setup and a final pause.
            // It is handed to a time-out generator whose trigger checks that the object's
            // GatherEnergy tag is Active.
            val gatherWaitForEnd = TimeOutEventGenerator(
                trigger = TagTrigger(
                    tagId = TagId.GatherEnergy,
                    gameObject = gameObject,
                    tag = GameObjectTag.Active
                ),
                eventGenerator = MultiEventGenerator(initialEvents + otherEnergyEvents + waitingState)
            )
            return gatherWaitForEnd
        }

        /**
         * Returns the creature's level counted from the start of its world, at 20 levels per
         * world. For example, level 25 in the world with ordinal 2 gives 25 - (2 - 1) * 20 = 5,
         * while in ordinal 1 the level is returned unchanged. Models that are not creatures count
         * as 1.
         */
        fun previousWorldMaxCreatureLevel(creature: GameObjectModel): Int {
            if (creature !is Creature) return 1
            val currentLevel = creature.level
            val creatureEra = EraFinder().creatureToEra(creature)
            val currentWorld = WorldFinder().getWorld(creatureEra).ordinal
            val maxLevelToUse = currentLevel - (currentWorld - 1) * CREATURES_PER_WORLD

            return maxLevelToUse
        }

        private const val CREATURES_PER_WORLD = 20
    }
}
