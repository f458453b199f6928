/*
 * Sets up a spawned bonus creature icon. It attaches the movement animation toward the creature,
 * the sprite resize and fade animation, and a timed event that removes the object. The companion
 * invoke pairs this with an initializer that centres the object on a viewport-offset start
 * location.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class DoubleCreatureIconObjectInitializer (
    private val creatureDim: Dimension
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // The movement starts from gameObject.dim as it stands when this runs, so any placement
        // must already be applied by then.
        val animation = industrialComplex.animationFactory.getAnimation(
            DoubleCreatureIconAnimation(startDim = gameObject.dim, endDim = creatureDim))
        gameObject.spriteAnimation = industrialComplex.animationFactory.getAnimation(
            DoubleCreatureIconAnimation.spriteAnimation(gameObject.spriteDim)
        )
        gameObject.animation = animation
        // Removal is tied to a TimedTrigger of 5000 ms per event, which is longer than the 1800 ms
        // sprite chain that ends fully transparent.
        gameObject.eventGenerator = TimedEventGenerator(
            listOf(
                Event.RemoveObject(gameObject = gameObject)
            ),
            trigger = TimedTrigger(
                timePerEvent = TIME_TO_LIVE
            )
        )
    }

    companion object {
        /**
         * The creature's dim is read here, when the initializer is built, not when the object is
         * initialized. The centring initializer is listed ahead of the animation setup.
         */
        operator fun invoke(
            creature: GameObject,
            startLocation: DimensionLocator
        ): ObjectInitializer =
            MergeObjectInitializer(
                listOf(
                    CenterDimensionObjectInitializer(
                        ViewPortOffsetDimensionLocator(startLocation)
                    ),
                    DoubleCreatureIconObjectInitializer(
                        creatureDim = creature.dim
                    )
                )
            )
        private const val TIME_TO_LIVE = 5000L
    }
}
