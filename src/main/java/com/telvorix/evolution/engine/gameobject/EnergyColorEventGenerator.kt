/*
 * Builds, for one game object, an event generator that merges two triggered parts. The first part
 * re-colors the object with SetColorByEnergyMultiplierObjectInitializer when
 * OnEnergyMultiplierChangeTrigger fires. The second part is gated by an OnChangeTrigger around the
 * energy_power_up_animation ephemeral value, and then it tests that same value. While the value
 * equals Active, the object's alpha is set to 0. Otherwise, a FixedFadeAnimation from level 1 to
 * level 16 is played on the object.
 */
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
 * The constructor is private and all members sit in the companion, so this type is used only as a
 * factory through invoke.
 */
class EnergyColorEventGenerator private constructor() {
    companion object {
        /**
         * Every event built here captures the given object, so the result acts on that object
         * alone; build a separate generator for each object.
         */
        operator fun invoke(gameObject: GameObject): EventGenerator {
            // The outer change trigger and the inner branch test use the same key and Active
            // value. Changing one without the other would make the branch test a different state
            // from the one that gates it.
            return MergeEventGenerator(
                listOf(
                    TriggeredEventGenerator(
                        trigger = OnEnergyMultiplierChangeTrigger(),
                        eventGenerator = StaticEventGenerator(
                            listOf(
                                Event.ModifyObject(
                                    gameObject = gameObject,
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
                            positiveEvents = StaticEventGenerator(
                                listOf(
                                    Event.Animate.invoke(
                                        gameObject = gameObject,
                                        animationData = SetAlphaAnimation(0f)
                                    ),
                                )
                            ),
                            negativeEvents = StaticEventGenerator(
                                listOf(
                                    Event.Animate(
                                        gameObject = gameObject,
                                        animationType = AnimationType.AnimationDataHolder(
                                            animationData = FixedFadeAnimation.createAnimation(
                                                startLevel = 1,
                                                endLevel = 16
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
