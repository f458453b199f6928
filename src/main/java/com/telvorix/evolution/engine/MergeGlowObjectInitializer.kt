/*
 * Turns a game object into a glow around a creature: a square 1.6 times the creature's larger
 * side, centered on it, with a matching sprite that starts fully transparent. The glow removes
 * itself once the creature's PreMerge tag changes. Its two animations come from the industrial
 * complex's animation factory: one built from the creature's dimension and one from the glow's own
 * sprite dimension.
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

data class MergeGlowObjectInitializer(private val creature: GameObject) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {

        // Example: a 50×30 creature gives max(50, 30) × 1.6 = 80.0, so the glow is 80×80.
        val objectSize = getObjectSize(creature.dim)
        gameObject.dim.set(
            width = objectSize,
            height = objectSize
        )
        setSpriteDim(gameObject.spriteDim, objectSize)
        // Centering runs after the resize, so it works from the final square size.
        gameObject.dim.centerOn(creature.dim)

        // A change of the creature's PreMerge tag fires the trigger, and the static generator then
        // emits one RemoveObject event for this glow.
        gameObject.eventGenerator = TriggeredEventGenerator(
            trigger = TagChangeTrigger(creature, TagId.PreMerge),
            eventGenerator = StaticEventGenerator(listOf(Event.RemoveObject(gameObject)))
        )
        gameObject.animation = industrialComplex.animationFactory
            .getAnimation(MergeGlowAnimation(creature.dim))
        gameObject.spriteAnimation = industrialComplex.animationFactory
            .getAnimation(MergeGlowAnimation.spriteAnimation(gameObject.spriteDim))
    }

    companion object {
        fun getObjectSize(creatureDim: Dimension) =
            (max(creatureDim.width, creatureDim.height) * SIZE_MULTIPLE).roundToInt()

        fun setSpriteDim(spriteDim: MutableDimension, size: Int) {
            spriteDim.set(
                width = size,
                height = size
            )
            // The sprite starts at alpha 0.
            spriteDim.alpha = 0
        }

        private const val SIZE_MULTIPLE = 1.6
    }
}
