/*
 * Builds the event script for an object releasing energy. Each release is a squish, an
 * energy-creation step and a pause, and the script repeats releases a number of times that scales
 * with a prior-world level and the object's speed, then ends with a step that clears the
 * gather-energy tag. The total energy is a fixed amount scaled the same way, plus 200 per release,
 * split evenly across releases.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.PauseEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TagObjectInitializer
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.gameobject.TimedTrigger

import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class ReleaseEnergyEventGenerator private constructor() {
    companion object {
        private const val QUICK_PAUSE = 200L
        private const val TOTAL_ENERGY = 17900L

        private fun createReleaseEventGenerators(
            gameObject: GameObject,
            energyPerRelease: Long,
            pause: Long
        ): List<EventGenerator> {
            // The squish and energy creation are wrapped as one-shot generators, and the pause
            // separates each release from the next.
            return listOf(
                OneShotEventGenerator(SquishEventGenerator(gameObject)),
                OneShotEventGenerator(CreateEnergyEventGenerator(gameObject, energyPerRelease)),
                PauseEventGenerator(TimedTrigger(pause))
            )
        }

        private fun removeGatherEnergyTag(gameObject: GameObject): EventGenerator {
            return OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.ModifyObject(
                            gameObject,
                            TagObjectInitializer(
                                TagId.GatherEnergy,
                                GameObjectTag.None
                            )
                        )
                    )
                )
            )
        }

        /**
         * A missing or non-speed tag counts as speed 1.0.
         */
        fun getEnergyMultiplier(gameObject: GameObject): Double = (gameObject.tags.getTag(TagId.Speed) as? GameObjectTag.Speed)?.speed ?: 1.0

        operator fun invoke(gameObject: GameObject): EventGenerator {
            val speedTag = gameObject.tags.getTag(TagId.Speed)
            // The base pause of 200 is scaled by the speed adjustment for the same tag.
            val pause = (QUICK_PAUSE * SpeedAdjustmentCalculator().getSpeed(speedTag)).roundToLong()
            // Capped at 1.0, so a speed of 2.0 or more gives the full script; speed 1.0 gives 0.5,
            // which halves both releases and total energy.
            val energyReductionMultiplier = min(1.0, getEnergyMultiplier(gameObject) / 2.0)
            // E.g. a level of 10 times 0.5 rounds to 5 releases.
            val numReleases = (PickupEnergyEventGenerator.previousWorldMaxCreatureLevel(gameObject.model) *
                    energyReductionMultiplier).roundToInt()
            // E.g. (17900 * 0.5 + 200 * 5) / 5 = 1990 energy per release.
            val energyPerRelease = (((TOTAL_ENERGY * energyReductionMultiplier) +
                    QUICK_PAUSE * numReleases) / numReleases).roundToLong()
            val generators =
                (1..numReleases).map { createReleaseEventGenerators(gameObject, energyPerRelease, pause) }
                    .flatten() + listOf(removeGatherEnergyTag(gameObject))
            return MultiEventGenerator(generators)
        }
    }
}
