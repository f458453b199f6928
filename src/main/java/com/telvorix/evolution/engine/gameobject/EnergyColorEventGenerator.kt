package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.EphemeralTrigger
import com.telvorix.evolution.engine.IfElseEventGenerator
import com.telvorix.evolution.engine.MergeEventGenerator
import com.telvorix.evolution.engine.OnChangeTrigger
import com.telvorix.evolution.engine.SetAlphaAnimation
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TriggeredEventGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.FixedFadeAnimation

/**
 * This class cannot be instantiated. invoke builds a generator bound to the given object.
 */
class EnergyColorEventGenerator private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject): EventGenerator {
            // Merges two independent triggers. One recolors the object when the energy multiplier
            // changes, and the other handles the power-up animation.
            return MergeEventGenerator(
                listOf(
                    TriggeredEventGenerator(
                        trigger = OnEnergyMultiplierChangeTrigger(),
                        eventGenerator = StaticEventGenerator(
                            listOf(
                                Event.ModifyObject(
                                    originalObject = gameObject,
                                    objectInitializer = SetColorByEnergyMultiplierObjectInitializer.invoke()
                                )
                            )
                        ),
                    ),
                    TriggeredEventGenerator(
                        trigger = OnChangeTrigger(
                            EphemeralTrigger(
                                "energy_power_up_animation",
                                EphemeralData(EphemeralData.EnergyPowerUpAnimation.Active)
                            )
                        ),
                        eventGenerator = IfElseEventGenerator(
                            trigger = EphemeralTrigger(
                                "energy_power_up_animation",
                                EphemeralData(EphemeralData.EnergyPowerUpAnimation.Active)
                            ),
                            ifTrueGenerator = StaticEventGenerator(
                                listOf(
                                    Event.Animate.invoke(
                                        originalGameObject = gameObject,
                                        animation = SetAlphaAnimation(0f)
                                    ),
                                )
                            ),
                            ifFalseGenerator = StaticEventGenerator(
                                listOf(
                                    Event.Animate(
                                        originalGameObject = gameObject,
                                        animation = AnimationType.AnimationDataHolder(
                                            animation = FixedFadeAnimation.createAnimation(
                                                direction = 1,
                                                animationFrames = 16
                                            )
                                        )
                                    )
                                )
                            ),
                        )
                    )
                ))
        }
    }
}
