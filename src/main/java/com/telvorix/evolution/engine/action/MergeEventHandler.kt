/*
 * Resolves a merge event by spawning the next-level model centered on the merge object's
 * dimension, then removing both merged objects. The new object gets a shake animation and a merge
 * tag that carries a combo deadline and a raised combo count forward. Its spawn and remove
 * handlers are reused across events through the shared singleton.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.CenterOnDimensionObjectPositioner
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.animation.MergeShakeAnimation

class MergeEventHandler private constructor() : SingleEventHandler {

    private val spawnEventHandler = SpawnEventHandler()
    private val removeEventHandler = RemoveObjectEventHandler()

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        // Any other event type is ignored, so this handler can be passed every event.
        if (event !is Event.Merge) return
        val positionGenerator = CenterOnDimensionObjectPositioner(dimension = event.mergeObject.dim)
        // Only the merge object's model is passed to the spawn factory to pick the next level. The
        // selected object's model is not consulted.
        val nextLevel = industrialComplex.spawnFactory.getNextCreatureLevel(event.mergeObject.model)
        val animation = MergeShakeAnimation.createAnimation()
        val initializer = MergeObjectInitializer(
            listOf<ObjectInitializer>(
                AnimationObjectInitializer(animation),
                MergePlayTimeObjectInitializer(
                    playTime = gameState.playTime + MAX_MERGE_COMBO_TIME,
                    comboCount = event.comboCount + 1
                )
            )
        )
        spawnEventHandler.handleEvent(
            event = Event.Purchase.SpawnEvent(
                model = nextLevel,
                objectPositioner = positionGenerator,
                objectInitializer = initializer
            ),
            gameState = gameState,
            industrialComplex = industrialComplex
        )
        val removeObject = Event.RemoveObject(event.selectedObject)
        val removeMerge = Event.RemoveObject(event.mergeObject)
        // The merge object is removed first, then the selected object.
        removeEventHandler.handleEvent(
            event = removeMerge,
            gameState = gameState,
            industrialComplex = industrialComplex
        )
        removeEventHandler.handleEvent(
            event = removeObject,
            gameState = gameState,
            industrialComplex = industrialComplex
        )
    }

    companion object {
        const val MAX_MERGE_COMBO_TIME = 1000L
        /**
         * The private constructor plus invoke() make MergeEventHandler() return this one shared
         * instance.
         */
        private val singleton = MergeEventHandler()
        operator fun invoke() = singleton
    }
}
