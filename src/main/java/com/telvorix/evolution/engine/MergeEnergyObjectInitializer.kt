/*
 * Sets up a merge-energy object around an energized object. The duration is derived once and
 * shared by both the rotate-and-follow animation and the RemoveMergeEnergyEventGenerator, so the
 * two stay in step. The object's sprite and bounds are then made square and centred on the
 * energized object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TagId
import kotlin.math.max
import kotlin.math.roundToInt

data class MergeEnergyObjectInitializer(
    private val energizedObject: GameObject
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Duration is the play time left until the Merged tag's playTime, or 1 without that tag;
        // the floor of 1 covers past merges, e.g. tag 500 at state 300 gives 200, at state 600
        // gives 1.
        val duration = energizedObject.tags.getTag(TagId.Merge).let {
            if (it is GameObjectTag.Merged) it.playTime - gameState.playTime else 1L
        }.coerceAtLeast(1)
        gameObject.animation = industrialComplex.animationFactory.getAnimation(
            MergeEnergyAnimation(energizedObject.dim, duration)
        )
        gameObject.eventGenerator = RemoveMergeEnergyEventGenerator(gameObject, duration)
        // The square's side is 1.5 times the larger side, e.g. 40x30 gives 60.
        val size =
            max(energizedObject.dim.height, energizedObject.dim.width).times(SIZE_MULTIPLIER)
                .roundToInt()
        gameObject.spriteDim.set(width = size, height = size)
        with(gameObject.dim) {
            set(width = size, height = size)
            centerOn(energizedObject.dim)
        }
    }

    companion object {
        private const val SIZE_MULTIPLIER = 1.5
    }
}
