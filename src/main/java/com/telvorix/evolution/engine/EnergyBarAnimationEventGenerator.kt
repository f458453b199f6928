/*
 * Turns increases in the base production rate into fill animations on one energy bar. Each
 * generateEvents call asks the current EnergyCalculator whether production has grown. If it has,
 * the progress range that calculator returns becomes a single Animate event built by
 * createAnimationRight. When the range reaches full, the generator takes the next calculator from
 * energyCalculatorGenerator, so on later calls the bar restarts for the next stage.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime
import kotlin.math.roundToInt

/**
 * Knows how to create animation for a single energy bar progression
 */
data class EnergyBarAnimationEventGenerator(private val energyBar: GameObject,
                                            private val energyCalculatorGenerator: EnergyCalculatorGenerator) : EventGenerator {

    private var energyCalculator = energyCalculatorGenerator.next()

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> = if (energyCalculator.shouldUpdate(gameState)) {
        val energyProgress = energyCalculator.getEnergyProgress(gameState)
        // Progress is capped at 1.0, so this fires once the stage is complete. The animation below
        // still uses the old range and fills the bar; the new calculator is used from the next
        // call on.
        if (energyProgress.end >= 1) {
            energyCalculator = energyCalculatorGenerator.next()
        }
        listOf(createAnimationRight(energyBar, energyProgress.start, energyProgress.end))
    } else {
        emptyList()
    }

    companion object {

        private const val ANIMATION_OFFSET = 0.02

        private const val ANIMATION_TIME = 1000L

        fun createAnimationRight(energyBar: GameObject, start: Double, end: Double): Event {
            val width = energyBar.dim.width * 0.96
            // Example: a bar 100 wide gives width 96, so start 0.5 and end 1.0 become (0.52*96)
            // 49.92, rounded to 50, and (1.02*96) 97.92, rounded to 98.
            val animationEnd = ((end + ANIMATION_OFFSET) * width).roundToInt()
            val animationStart = ((start + ANIMATION_OFFSET) * width).roundToInt()
            val position = AnimationData.Base(AnimationUpdater.Time(ANIMATION_TIME), AnimationTransformer.Depth(animationStart, animationEnd))
            val rot = EraColorAnimation.createAnimation()

            val alpha = FixedFadeAnimation.createAnimation(1, 16)
            // Fade, era colour and position animations are merged into one AnimationData, so a
            // single Animate event carries all three.
            val merge = AnimationData.Merge(listOf(alpha, rot, position))
            return Event.Animate(energyBar, AnimationType.AnimationDataHolder(merge))
        }
    }
}
