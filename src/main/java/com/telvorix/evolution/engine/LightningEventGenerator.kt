/*
 * Builds the event generator for a lightning object by merging two branches. One branch is a
 * one-shot animation of the configured animation type. The other branch plays a sound picked from
 * three lightning sounds using the given random source, driven by a timed trigger set to
 * lightningData.interval. That sound branch is then wrapped in a trigger built from the start and
 * end viewport values.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.RandomSoundGenerator
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.action.WeightedItem
import com.telvorix.evolution.engine.action.WeightedRandomList
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import kotlin.random.Random

class LightningEventGenerator private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject, random: Random, lightningData: LightningData): EventGenerator {
            val lightningAnimation =
                AnimationOneShotEventGenerator(gameObject, lightningData.animationType)
            // All three sounds have weight 1, so none is favoured over the others.
            val randomSoundPlayer = RandomSoundGenerator(
                WeightedRandomList(
                    random,
                    listOf(
                        WeightedItem(SoundTemplate.lightning1, 1),
                        WeightedItem(SoundTemplate.lightning2, 1),
                        WeightedItem(SoundTemplate.lightning3, 1)
                    )
                )
            )
            val soundEventGenerator = SoundEventGenerator(randomSoundPlayer)

            // Sounds repeat at a fixed interval.
            val trigger = TimedTrigger(
                timePerEvent = lightningData.interval
            )
            val lightningTrigger = TimerEventGenerator(trigger, soundEventGenerator)
            // Only the timed sound branch goes through the ViewPortTrigger; the animation is
            // merged in without it.
            val lightningFadeTrigger = TriggeredEventGenerator(
                ViewPortTrigger(
                    start = lightningData.start,
                    end = lightningData.end
                ),
                lightningTrigger
            )
            return MergeEventGenerator(
                listOf(
                    lightningAnimation,
                    lightningFadeTrigger
                )
            )
        }
    }
}
