/*
 * Plays a removal effect on every child of an object and can schedule an object's removal. Each
 * child grows to SIZE_INCREASE times its size over TIME_TO_REMOVE. Alongside that, a chain holds
 * the child unchanged for STILL_TIME and then fades its alpha from 1 to 0 over FADE_TIME. The
 * gameObject overload merges this shared instance with the CrystalRemove animation type and a
 * TimedTrigger of TIME_TO_REMOVE that gates a one-shot emission of removeEventsFor that object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.EventGeneratorObjectInitializer
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class RemoveCrystalObjectInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        // Only the children get a sprite animation. The initialized object's own sprite is left
        // untouched. With no children, nothing is animated.
        gameObject.linkedObjects.children.forEach { child ->
            val crystalDim = child.spriteDim.mutableCopy().apply {
                set(width = width * SIZE_INCREASE, height = height * SIZE_INCREASE)
                // centerOn keeps the enlarged box centred on the child's current box, so the child
                // grows evenly in all directions. For example, a 10 by 20 child becomes 50 by 100
                // with the same centre.
                centerOn(child.spriteDim)
            }

            // The size step runs for TIME_TO_REMOVE (1000). The chain's two steps add up to
            // STILL_TIME + FADE_TIME = 600 + 400 = 1000, so the fade ends when the growth does.
            // Changing one of these constants without the others breaks that match.
            child.spriteAnimation = industrialComplex.animationFactory.getAnimation(
                AnimationData.Merge(
                    listOf(
                        AnimationData.Base(
                            updater = AnimationUpdater.Time(TIME_TO_REMOVE),
                            transformer = AnimationTransformer.SizeOnly(
                                startDimension = child.spriteDim,
                                endDimension = crystalDim,
                            ),
                        ),
                        AnimationData.Chain(
                            listOf(
                                AnimationData.Base(
                                    updater = AnimationUpdater.Time(STILL_TIME),
                                    transformer = AnimationTransformer.Null,
                                ),
                                AnimationData.Base(
                                    updater = AnimationUpdater.Time(FADE_TIME),
                                    transformer = AnimationTransformer.Alpha(1.0f, 0.0f),
                                ),
                            ),
                        ),
                    ),
                ),
            )
        }
    }

    companion object {
        private val singleton = RemoveCrystalObjectInitializer()

        operator fun invoke(): RemoveCrystalObjectInitializer = singleton

        /**
         * The merged list puts the size-and-fade initializer first, then the animation type, then
         * the event generator. Its timed removal uses the same TIME_TO_REMOVE as the size
         * animation, so the object given here is removed on the same timescale as the children's
         * effect.
         */
        operator fun invoke(gameObject: GameObject): ObjectInitializer {
            return MergeObjectInitializer(
                listOf(
                    singleton,
                    AnimationTypeObjectInitializer(
                        animationType = AnimationType.CrystalRemove,
                    ),
                    EventGeneratorObjectInitializer(
                        eventGenerator = TriggeredEventGenerator(
                            TimedTrigger(TIME_TO_REMOVE),
                            OneShotEventGenerator(
                                StaticEventGenerator(
                                    events = BetterCreatureAnimationEventGenerator.removeEventsFor(
                                        gameObject = gameObject,
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
            )
        }

        /**
         * TIME_TO_REMOVE goes to both AnimationUpdater.Time and TimedTrigger, so both use it in
         * the same unit. Keep STILL_TIME + FADE_TIME equal to it.
         */
        private const val TIME_TO_REMOVE: Long = 1000
        private const val FADE_TIME = 400L
        private const val STILL_TIME = 600L
        /**
         * Multiplies both width and height, so the area grows 25 times.
         */
        private const val SIZE_INCREASE = 5
    }
}
