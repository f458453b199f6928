/*
 * Builds the two animation generators a spawner uses: a timed sprite animation and a flip. The
 * companion's invoke merges a Fill over the spawn interval with a fade built from the world's
 * start and end era ordinals, and applies the result to the sprite. flipAnimation chains two
 * rotation stages and applies them to the object's movement. SpawnerEventGenerator plays the timed
 * animation once at first and again after each spawn, followed by the flip.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.Rotation

/**
 * The private constructor means no instance can be made, so SpawnerAnimationEventGenerator(...)
 * always resolves to the companion's invoke, which returns an EventGenerator.
 */
class SpawnerAnimationEventGenerator private constructor() {
    companion object {

        /**
         * The first stage rotates from 0 to FLIP_ROTATION over FLIP_SPEED. The second stage has a
         * time of 1 and both ends at 0, so the chain's last rotation target is 0 rather than 180.
         */
        fun flipAnimation(gameObject: GameObject): EventGenerator {
            // AnimationSubject.MoveObject makes the rotation act on the object itself, while
            // invoke's animation targets the sprite.
            return AnimationEventGenerator(
                gameObject,
                AnimationType.AnimationDataHolder(
                    AnimationData.Chain(
                        listOf(
                            AnimationData.Base(
                                AnimationUpdater.Time(FLIP_SPEED),
                                AnimationTransformer.Rotate(
                                    Rotation(0f),
                                    Rotation(FLIP_ROTATION)
                                )
                            ),
                            AnimationData.Base(
                                AnimationUpdater.Time(1L),
                                AnimationTransformer.Rotate(
                                    Rotation(0f),
                                    Rotation(0f)
                                )
                            ),
                        )
                    ),
                    AnimationSubject.MoveObject
                )
            )
        }

        /**
         * timePerSpawn should be the spawner's interval, so that the Fill spans one spawn cycle.
         */
        operator fun invoke(
            gameObject: GameObject,
            timePerSpawn: Long,
            worldData: World
        ): EventGenerator {
            // Merge combines the Fill and the era fade into one animation on the sprite. The era
            // ordinals come from worldData, so the fade range follows the world the spawner
            // belongs to.
            return AnimationEventGenerator(
                gameObject,
                AnimationType.Merge(
                    listOf(
                        AnimationType.Fill(
                            timePerSpawn,
                            0L,
                            END_ADJUSTMENT,
                            START_ADJUSTMENT
                        ),
                        AnimationType.AnimationDataHolder(
                            FixedFadeAnimation.createAnimation(
                                worldData.startEra.ordinal,
                                worldData.endEra.ordinal
                            )
                        )
                    ), AnimationSubject.AnimateSprite
                )
            )
        }

        /**
         * START_ADJUSTMENT and END_ADJUSTMENT are fractions passed to the Fill as its last two
         * arguments, in the order END then START.
         */
        private const val START_ADJUSTMENT = 0.1
        private const val END_ADJUSTMENT = 0.9
        /**
         * Passed to AnimationUpdater.Time as the duration of the 0 to 180 rotation stage.
         */
        private const val FLIP_SPEED = 300L
        private const val FLIP_ROTATION = 180f
    }
}
