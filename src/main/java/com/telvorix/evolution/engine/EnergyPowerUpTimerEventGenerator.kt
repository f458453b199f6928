/*
 * Builds the event generator for an energy power-up object by merging three parts. One recolors
 * the object whenever the energy multiplier changes, and one applies the production-rate
 * multiplier through a OneShotEventGenerator. The third swaps the object's animation whenever the
 * ephemeral power-up animation flag changes. The result is returned as a plain EventGenerator, so
 * callers handle it like any other.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.OnEnergyMultiplierChangeTrigger
import com.telvorix.evolution.engine.gameobject.SetColorByEnergyMultiplierObjectInitializer

class EnergyPowerUpTimerEventGenerator private constructor() {
    companion object {
        /**
         * Called as EnergyPowerUpTimerEventGenerator(obj, multiplier) through this invoke, since
         * the class's own constructor is private.
         */
        operator fun invoke(
            gameObject: GameObject,
            multiplier: Int,
        ): EventGenerator {
            // The same Active value is used both to detect a change and to choose the branch, so
            // both triggers watch the same key.
            val active = EphemeralData.EnergyPowerUpAnimation.Active
            // While the flag reads Active the object is hidden with alpha 0. Otherwise it plays a
            // FixedFadeAnimation with arguments 1 and 1000 / 60, which integer division makes 16.
            return MergeEventGenerator(
                listOf(
                    TriggeredEventGenerator(
                        OnEnergyMultiplierChangeTrigger(),
                        StaticEventGenerator(
                            listOf(
                                Event.ModifyObject(gameObject, SetColorByEnergyMultiplierObjectInitializer()),
                            ),
                        ),
                    ),
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.AdjustEnergyProductionRate(multiplier),
                            ),
                        ),
                    ),
                    TriggeredEventGenerator(
                        OnChangeTrigger(
                            EphemeralTrigger("energy_power_up_animation", EphemeralData(active)),
                        ),
                        IfElseEventGenerator(
                            EphemeralTrigger("energy_power_up_animation", EphemeralData(active)),
                            StaticEventGenerator(
                                listOf(
                                    Event.Animate(gameObject, SetAlphaAnimation(0f)),
                                ),
                            ),
                            StaticEventGenerator(
                                listOf(
                                    Event.Animate(
                                        gameObject,
                                        AnimationType.AnimationDataHolder(
                                            FixedFadeAnimation.createAnimation(1, 1000 / 60),
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
            )
        }
    }
}
