/*
 * Sets up a spawned magnet icon so that it animates from its own dimension toward a creature's
 * dimension and then removes itself. The companion `invoke` wraps it in a MergeObjectInitializer
 * after a CenterDimensionObjectInitializer, which uses the start locator offset by the viewport.
 * That order places the icon before this initializer reads `gameObject.dim` as the start of the
 * animation.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.CenterDimensionObjectInitializer
import com.telvorix.evolution.engine.DimensionLocator
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.PauseEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.ViewPortOffsetDimensionLocator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * Holds only the target creature, so two instances are equal when their creatures are equal.
 */
data class MagnetIconObjectInitializer(
    private val creature: GameObject,
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        // The color is set before `spriteDim` is handed to the sprite animation below.
        gameObject.spriteDim.color = HSV.WHITE
        // The movement runs from the icon's dimension as it is now toward the creature's
        // dimension.
        val animation = industrialComplex.animationFactory.getAnimation(
            MagnetIconAnimation(
                startDim = gameObject.dim,
                endDim = creature.dim,
            )
        )
        gameObject.spriteAnimation = industrialComplex.animationFactory.getAnimation(
            MagnetIconAnimation.spriteAnimation(gameObject.spriteDim)
        )
        gameObject.animation = animation
        // The listed order is a pause on TimedTrigger(920 + 180 = 1100), then a one-shot event
        // that removes this icon.
        gameObject.eventGenerator = MultiEventGenerator(
            eventGenerators = listOf(
                PauseEventGenerator(
                    trigger = TimedTrigger(920L + 180L),
                ),
                OneShotEventGenerator(
                    eventGenerator = StaticEventGenerator(
                        events = listOf(
                            Event.RemoveObject(gameObject)
                        )
                    )
                )
            )
        )
    }

    companion object {
        /**
         * A call with a creature and a locator resolves here, not to the one-argument constructor,
         * and returns the merged initializer.
         */
        operator fun invoke(
            creature: GameObject,
            startLocation: DimensionLocator,
        ): ObjectInitializer {
            return MergeObjectInitializer(
                objectInitializers = listOf(
                    CenterDimensionObjectInitializer(
                        dimensionLocator = ViewPortOffsetDimensionLocator(
                            dimensionLocator = startLocation
                        )
                    ),
                    MagnetIconObjectInitializer(creature)
                )
            )
        }
    }

}
