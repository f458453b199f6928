/*
 * Attaches a floating text label to an object as it is initialized. The object's event generator
 * is replaced by a combination that first spawns a dark-shadowed text bitmap through a one-shot
 * event, then keeps running whatever generator the object had before. The spawned text follows the
 * object at an offset, is removed with it and is colored white.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TextBitmapGameObjectModel
import kotlin.math.roundToInt

data class AddFollowTextObjectInitializer(
    private val text: Text
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // The previous generator is read before this assignment completes, so it is kept inside
        // the new list rather than lost.
        gameObject.eventGenerator = MultiEventGenerator(
            eventGenerators = listOf(
                OneShotEventGenerator(
                    eventGenerator = StaticEventGenerator(
                        events = listOf(
                            Event.Purchase.SpawnEvent(
                                model = TextBitmapGameObjectModel(
                                    text = text,
                                    shadowLayer = ShadowLayer.DarkGray
                                ),
                                objectInitializer = MergeObjectInitializer(
                                    objectInitializers = listOf(
                                        FollowParentObjectInitializer(
                                            parent = gameObject,
                                            offset = BaseDimension(
                                                top = ((gameObject.dim.height) * VERTICAL_OFFSET).roundToInt()
                                            )
                                        ),
                                        RemoveWithParentObjectInitializer(
                                            parent = gameObject
                                        ),
                                        ColorObjectInitializer(HSV.WHITE)
                                    )
                                )
                            )
                        )
                    )
                ),
                gameObject.eventGenerator
            )
        )
    }
    companion object {
        /**
         * This factor is scaled by the parent's height at init time and rounded: a height of 100
         * gives a top offset of -75, and 33 gives -24.75, which rounds to -25.
         */
        private const val VERTICAL_OFFSET = -0.75
    }
}
