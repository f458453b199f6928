/*
 * Builds the chain of event generators that runs while a freshly spawned creature settles in. It
 * makes the creature ignore collisions, plays spawn animations chosen from its PopBonus, waits,
 * optionally upgrades it and starts its energy-to-bar animation, then clears the collision tag and
 * unfreezes it. invoke lists these stages in order inside a MultiEventGenerator, with pause stages
 * between the animation stages, and the helper functions supply the individual stages. Every
 * PopBonus condition reaches a BooleanTrigger as a Boolean computed when invoke runs, so the
 * branches taken are fixed when the chain is built.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.CreatureCount
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.NullEventGenerator
import com.telvorix.evolution.engine.gameobject.PopBonus
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.rules.EnergyProductionList

/**
 * Only holds companion functions, and the private constructor keeps it from being instantiated.
 */
class CreatureInitializerEventGenerator private constructor() {
    companion object {
        /**
         * Short pause used wherever a stage needs no extra time, in the same unit as the 1200L and
         * 500L pauses in invoke.
         */
        const val UNTOUCHABLE_TIME = 100L
        /**
         * Clears the IgnoreCollisions tag by setting it to None. invoke places this after
         * production starts, so touches come back only near the end of the sequence.
         */
        private fun allowTouches(gameObject: GameObject): EventGenerator =
            SetTagOneShotEventGenerator(gameObject, TagId.IgnoreCollisions, GameObjectTag.None)

        /**
         * Sets IgnoreCollisions to Active. invoke puts this first so the creature cannot be
         * touched while it animates.
         */
        private fun ignoreTouches(gameObject: GameObject): EventGenerator =
            SetTagOneShotEventGenerator(gameObject, TagId.IgnoreCollisions, GameObjectTag.Active)

        /**
         * The eventGenerator and touchActionGenerator put into the UnFreeze event are read from
         * the object when this is called, which happens as invoke builds its list.
         */
        private fun unFreeze(gameObject: GameObject): StaticEventGenerator =
            StaticEventGenerator(listOf(Event.UnFreeze(gameObject, gameObject.eventGenerator, gameObject.touchActionGenerator)))

        /**
         * The upgrade, a spawn sound at the object's dimension and an energy-to-bar animation are
         * combined by MergeEventGenerator and wrapped in one OneShotEventGenerator. The energy
         * amount is the rate of the creature being upgraded to.
         */
        private fun upgradeCreature(gameObject: GameObject): EventGenerator {
            // Falls back to the current model when the model is not a Creature or has no
            // nextCreature, so the energy amount is then the current rate.
            val nextCreature: GameObjectModel = (gameObject.model as? Creature)?.nextCreature ?: gameObject.model
            return OneShotEventGenerator(
                MergeEventGenerator(
                    listOf(
                        UpgradeCreatureEventGenerator(gameObject),
                        SoundEventGenerator(
                            ObjectLocationSoundGenerator(
                                SoundTemplate.betterCreatureSpawn,
                                StaticDimensionLocator(gameObject.dim)
                            )
                        ),
                        EnergyToBarAnimationEventGenerator(
                            EnergyProductionList().currencyPerSecond(nextCreature),
                            gameObject.dim,
                            gameObject.model.home
                        )
                    )
                )
            )
        }

        /**
         * Rolls the object only when more than one creature spawns. A single creature gets a
         * one-shot wrapper around NullEventGenerator instead.
         */
        fun animationEventGenerator(gameObject: GameObject, popBonus: PopBonus): EventGenerator {
            return when {
                popBonus.creatureCount.totalCreatures > 1 -> {
                    // Creature number 1 rolls Right and every other number rolls Left, so
                    // CreatureCount(1, 2) and CreatureCount(2, 2) roll in opposite directions.
                    val direction = when (popBonus.creatureCount.creatureNumber) {
                        1 -> CreatureSpawnAnimation.Direction.Right
                        else -> CreatureSpawnAnimation.Direction.Left
                    }
                    // Uses the object's dim with AnimationSubject.MoveObject, so the roll moves
                    // the object itself, unlike the sprite-only wobble.
                    OneShotEventGenerator(
                        AnimationEventGenerator(
                            gameObject,
                            AnimationType.AnimationDataHolder(
                                CreatureSpawnAnimation.rollAnimation(gameObject.dim,direction),
                                AnimationSubject.MoveObject
                            )
                        )
                    )
                }
                else -> OneShotEventGenerator(NullEventGenerator())
            }
        }

        /**
         * Pause totals per case, counting only PauseEventGenerator stages: a plain single creature
         * waits UNTOUCHABLE_TIME twice (200), a pair waits 1200 + 500 + 100 = 1800, a better
         * single creature waits 1200 + 1200 = 2400, and a better pair waits 1200 + 500 + 1200 =
         * 2900. Only CreatureCount(1, 2) runs SpawnDoubleCreatureAnimationOrchestrator. The
         * production stage uses gameObject.model as read while the list is built. For a better
         * creature, it therefore shows the pre-upgrade rate after upgradeCreature has already
         * shown the next creature's rate.
         */
        operator fun invoke(gameObject: GameObject, popBonus: PopBonus): EventGenerator =
            MultiEventGenerator(
                listOf(
                    /* Set creature untouchable */
                    ignoreTouches(gameObject),
                    /* Pre animation */
                    preAnimationEventGenerator(gameObject, popBonus),
                    /* Wait for pre animation */
                    IfElseEventGenerator(
                        BooleanTrigger(popBonus.creatureCount == CreatureCount(1, 2)),
                        SpawnDoubleCreatureAnimationOrchestrator(gameObject),
                        OneShotEventGenerator(NullEventGenerator())
                    ),
                    /* If use extra time */
                    IfElseEventGenerator(
                        BooleanTrigger(popBonus.creatureCount.totalCreatures > 1 || popBonus.betterCreature),
                        PauseEventGenerator(TimedTrigger(1200L)),
                        PauseEventGenerator(TimedTrigger(UNTOUCHABLE_TIME)),
                    ),
                    /* Trigger core animations */
                    animationEventGenerator(gameObject, popBonus),
                    /* Wait for core animations */
                    IfElseEventGenerator(
                        BooleanTrigger(popBonus.creatureCount.totalCreatures > 1),
                        PauseEventGenerator(TimedTrigger(500L)),
                        OneShotEventGenerator(NullEventGenerator())
                    ),
                    /* Better animations */
                    IfElseEventGenerator(
                        BooleanTrigger(popBonus.betterCreature),
                        OneShotEventGenerator(
                            MergeEventGenerator(
                                listOf(
                                    wobbleAnimation(gameObject),
                                    SpawnBetterCreatureAnimationOrchestrator(gameObject)
                                )
                            )
                        ),
                        OneShotEventGenerator(NullEventGenerator())
                    ),
                    /* If Extra Time Due To Better animations */
                    IfElseEventGenerator(
                        BooleanTrigger(popBonus.betterCreature),
                        PauseEventGenerator(TimedTrigger(1200L)),
                        PauseEventGenerator(TimedTrigger(UNTOUCHABLE_TIME))
                    ),

                    IfElseEventGenerator(
                        BooleanTrigger(popBonus.betterCreature),
                        upgradeCreature(gameObject),
                        OneShotEventGenerator(NullEventGenerator())
                    ),

                    /* Start Production */
                    EnergyToBarAnimationEventGenerator(
                        EnergyProductionList().currencyPerSecond(gameObject.model),
                        gameObject.dim,
                        gameObject.model.home
                    ),
                    /* allow touches */
                    allowTouches(gameObject),
                    /* Unfreeze */
                    unFreeze(gameObject),
                )
            )

        /**
         * For the first of two creatures, wobble the sprite. For the second, keep it hidden
         * for 1200 ms and then show it. Otherwise, no animation.
         */
        fun preAnimationEventGenerator(gameObject: GameObject, popBonus: PopBonus): EventGenerator =
            when {
                popBonus.creatureCount == CreatureCount(1, 2) -> {
                    wobbleAnimation(gameObject)
                }
                // Both Alpha stages start and end at the same value, so the sprite stays fully
                // transparent for 1200 and then snaps to opaque in a one-unit step. The 1200
                // matches the first pause invoke uses for pairs.
                popBonus.creatureCount == CreatureCount(2, 2) -> {
                    OneShotEventGenerator(
                        AnimationEventGenerator(
                            gameObject,
                            AnimationType.AnimationDataHolder(
                                AnimationData.Chain(
                                    listOf(
                                        AnimationData.Base(
                                            AnimationUpdater.Time(1200),
                                            AnimationTransformer.Alpha(0f, 0f)
                                        ),
                                        AnimationData.Base(
                                            AnimationUpdater.Time(1),
                                            AnimationTransformer.Alpha(1f, 1f)
                                        )
                                    )
                                ),
                                AnimationSubject.AnimateSprite
                            )
                        )
                    )
                }
                else -> OneShotEventGenerator(NullEventGenerator())
            }

        /**
         * Animates the sprite by spriteDim rather than moving the object. The first of a better
         * pair gets it twice: once as its pre-animation and once in the better-creature stage.
         */
        fun wobbleAnimation(gameObject: GameObject): OneShotEventGenerator {
            return OneShotEventGenerator(
                AnimationEventGenerator(
                    gameObject,
                    AnimationType.AnimationDataHolder(
                        CreatureWobbleAnimation.spriteAnimation(gameObject.spriteDim),
                        AnimationSubject.AnimateSprite
                    )
                )
            )
        }
    }
}
