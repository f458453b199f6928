/*
 * Sets up the flying icon object that a popper sends toward an orb. The companion prepends a
 * centering initializer at the start location, offset by the viewport. The initializer then builds
 * both animations from the object's current dimensions toward the orb and gives the object a
 * generator that removes it after the animations' combined duration.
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

data class AutoPopperIconObjectInitializer(private val orb: GameObject) :
    ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {

        // gameObject.dim is read here as the start point, so it must already be placed; the
        // companion lists the centering initializer before this one for that reason.
        val animation = industrialComplex.animationFactory.getAnimation(
            AutoPopperIconAnimation(gameObject.dim, orb.dim)
        )
        val spriteAnimation = industrialComplex.animationFactory.getAnimation(
            AutoPopperIconAnimation.spriteAnimation(gameObject.spriteDim)
        )

        with(gameObject) {
            // The sprite is set to white before the animations run.
            spriteDim.color = HSV.WHITE
            this.spriteAnimation = spriteAnimation
            this.animation = animation
            this.eventGenerator = MultiEventGenerator(
                listOf(
                    PauseEventGenerator(TimedTrigger(AutoPopperIconAnimation.TIME_TILL_REACHING_CREATURE)),
                    OneShotEventGenerator(StaticEventGenerator(listOf(Event.RemoveObject(gameObject))))
                )
            )
        }
    }

    companion object {
        operator fun invoke(
            orb: GameObject,
            startLocation: DimensionLocator
        ): ObjectInitializer {
            // Kept in this order: first centre the object at startLocation adjusted by the
            // viewport offset, then build animations from that position.
            return MergeObjectInitializer(
                listOf(
                    CenterDimensionObjectInitializer(
                        ViewPortOffsetDimensionLocator(
                            startLocation
                        )
                    ),
                    AutoPopperIconObjectInitializer(orb)
                )
            )
        }
    }
}
