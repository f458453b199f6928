/*
 * Builds the behaviour of a popped-up diamond as an ordered list of steps handed to
 * MultiEventGenerator. The first step plays the movement and sprite animations together. Then
 * comes a pause of at least the fall length. The last step emits a ModifyObject event that
 * re-initializes the same object with DiamondBonusEventGeneratorObjectInitializer for the given
 * model. One Random supplies the end position, the rotations and the pause.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import kotlin.math.roundToLong
import kotlin.random.Random

class PopUpDiamondEventGenerator private constructor() {
    companion object {
        /**
         * The pause is tied to the fall length, so the bonus step waits at least 2500 ms.
         */
        private val PAUSE_TIME = PopUpDiamondAnimation.FALL_DURATION
        private const val MAX_EXTRA_PAUSE = 500
        operator fun invoke(
            gameObject: GameObject,
            model: GameObjectModel,
            random: Random,
            gameState: GameState,
        ): EventGenerator {
            // The outer list holds the sequential steps, and the inner list holds the animations
            // merged into one step.
            val eventGenerator = mutableListOf<EventGenerator>()
            val eventSubGenerator = mutableListOf<EventGenerator>()
            // The end position is fixed here from the object's dim and the viewport at
            // construction time.
            eventSubGenerator.add(
                AnimationEventGenerator(
                    gameObject = gameObject,
                    animationType = AnimationType.AnimationDataHolder(
                        animationData = PopUpDiamondAnimation.createObjectAnimation(
                            startDim = gameObject.dim,
                            viewportDimension = gameState.viewport.dim,
                            random = random,
                        ),
                        animationSubject = AnimationSubject.MoveObject
                    )
                )
            )
            // The sprite animation uses spriteDim, which is separate from the object's dim used
            // for movement.
            eventSubGenerator.add(
                AnimationEventGenerator(
                    gameObject = gameObject,
                    animationType = AnimationType.AnimationDataHolder(
                        animationData = PopUpDiamondAnimation.createSpriteAnimation(
                            startDim = gameObject.spriteDim,
                        ),
                        animationSubject = AnimationSubject.AnimateSprite
                    )
                )
            )
            eventGenerator.add(
                OneShotEventGenerator(
                    MergeEventGenerator(
                        eventSubGenerator
                    )
                )
            )
            // With nextFloat 0.4, the pause is 0.4 × 500 + 2500 = 2700, which rounds to 2700 ms.
            // The result lies between 2500 and 3000.
            val extraPause = random.nextFloat() * MAX_EXTRA_PAUSE + PAUSE_TIME
            val randomPause = (extraPause).roundToLong()
            eventGenerator.add(
                PauseEventGenerator(
                    trigger = TimedTrigger(
                        randomPause
                    )
                )
            )
            // After the pause, this single ModifyObject event turns the object into its bonus
            // form.
            eventGenerator.add(
                OneShotEventGenerator(
                    eventGenerator = StaticEventGenerator(
                        events = listOf(
                            Event.ModifyObject(
                                gameObject = gameObject,
                                objectInitializer = DiamondBonusEventGeneratorObjectInitializer(
                                    model
                                )
                            )
                        )
                    )
                )
            )
            return MultiEventGenerator(eventGenerator)
        }
    }
}
