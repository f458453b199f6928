/*
 * Sets up a glow object around a creature and ties its lifetime to that creature. It sizes and
 * centres the glow on the creature's dimensions. It removes the glow once the creature's PreMerge
 * tag changes. It gives the glow two animations: a merge animation on the object and the charged
 * fade on its sprite.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableDimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TagId

import kotlin.math.max
import kotlin.math.roundToInt

data class ChargedGlowObjectInitializer(
    private val creature: GameObject,
    private val timeToExpire: Long
) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        val size = getObjectSize(creature.dim)
        gameObject.dim.set(width = size, height = size)
        setSpriteDim(gameObject.spriteDim, size)
        gameObject.dim.centerOn(creature.dim)
        // The removal event fires only when the creature's PreMerge tag changes, so the glow stays
        // for as long as that tag is unchanged.
        gameObject.eventGenerator = TriggeredEventGenerator(
            TagChangeTrigger(creature, TagId.PreMerge),
            StaticEventGenerator(listOf(Event.RemoveObject(gameObject)))
        )

        val factory = industrialComplex.animationFactory
        gameObject.animation = factory.getAnimation(MergeGlowAnimation(creature.dim))
        // The sprite fade ends at timeToExpire, independently of the removal trigger above.
        gameObject.spriteAnimation = factory.getAnimation(ChargedGlowAnimation(timeToExpire))
    }

    companion object {
        private const val SIZE_MULTIPLE = 3.0
        /**
         * Uses the larger side so the square glow covers the creature in both directions: a 40 by
         * 25 creature gives 40 * 3.0 = 120, and a 33 by 10 one gives 99.
         */
        fun getObjectSize(creatureDim: Dimension): Int {
            return (max(creatureDim.width, creatureDim.height) * SIZE_MULTIPLE).roundToInt()
        }

        fun setSpriteDim(spriteDim: MutableDimension, size: Int) {
            spriteDim.set(width = size, height = size)
        }
    }
}
