/*
 * Sets up the glow object shown around a creature while it gathers energy: a square sized from the
 * creature and centred on it, whose sprite starts at alpha 0 and is animated by
 * GatherEnergyGlowAnimation. The object carries its own removal: once the creature's GatherEnergy
 * tag becomes None or the creature is removed, it emits RemoveObject for itself.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.LogicalOrTrigger
import com.telvorix.evolution.engine.MergeGlowAnimation
import com.telvorix.evolution.engine.ObjectRemoveTrigger
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.TriggeredEventGenerator
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.MutableDimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TagId
import kotlin.math.max
import kotlin.math.roundToInt

internal data class GatherEnergyGlowObjectInitializer(
    private val creature: GameObject,
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Both the object and its sprite get the same square side; setSpriteDim also zeroes the
        // sprite's alpha.
        val size = getObjectSize(creature.dim)
        gameObject.dim.set(width = size, height = size)
        setSpriteDim(gameObject.spriteDim, size)

        // Centring runs after the square size is set, so it centres the final dimensions on the
        // creature.
        gameObject.dim.centerOn(creature.dim)

        // Either condition alone fires the trigger, which gates a static generator whose only
        // event removes this glow object.
        val trigger: Trigger<TriggerResult> = LogicalOrTrigger(
            listOf(
                TagTrigger(creature, TagId.GatherEnergy, GameObjectTag.None),
                ObjectRemoveTrigger(creature)
            )
        )
        val eventGenerator = TriggeredEventGenerator(
            trigger, StaticEventGenerator(
                listOf(Event.RemoveObject(gameObject))
            )
        )
        gameObject.eventGenerator = eventGenerator

        gameObject.animation =
            industrialComplex.animationFactory.getAnimation(MergeGlowAnimation(creature.dim))

        // This is built from spriteDim after setSpriteDim ran, so the size track starts from the
        // square just set.
        gameObject.spriteAnimation = industrialComplex.animationFactory.getAnimation(
            GatherEnergyGlowAnimation.spriteAnimation(gameObject.spriteDim)
        )
    }

    companion object {
        private const val SIZE_MULTIPLE = 1.0
        /**
         * The side of the square is the creature's larger side times SIZE_MULTIPLE, rounded; an
         * 80x120 creature gives 120.
         */
        fun getObjectSize(creatureDim: Dimension): Int {
            return (max(creatureDim.width, creatureDim.height) * SIZE_MULTIPLE).roundToInt()
        }

        fun setSpriteDim(spriteDim: MutableDimension, size: Int) {
            spriteDim.set(width = size, height = size)
            spriteDim.alpha = 0
        }
    }
}
