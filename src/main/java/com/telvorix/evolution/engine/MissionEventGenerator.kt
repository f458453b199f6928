/*
 * Emits the mission's animation events on the first call to generateEvents, and on every later
 * call only polls the mission trigger and returns an empty list. The first call adds the time
 * since the last save to the trigger when its progress is non-zero. It then builds animations for
 * the mission object and for three of its children, which are found by model: the smoke, big smoke
 * and shade objects. The smoke, big smoke and shade animations are all built from the same mission
 * trigger.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.EggShadeAnimation
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

internal data class MissionEventGenerator(
    private val mission: GameObjectModel.Fixed.Artifact,
    private val missionObject: GameObject
) : EventGenerator {

    /**
     * Gates the one-time animation setup. It is not a constructor property, so it is left out of
     * the data class equals, hashCode and copy. A copy therefore starts with it set to true again.
     */
    private var runOnce: Boolean = true

    private fun createAnimations(gameState: GameState): List<Event> {

        // Catch up on time passed while the game was closed, unless the mission has just started
        if (missionNotNew(mission)) {
            mission.trigger.addTime(gameState.timeSinceSave)
        }

        val children = missionObject.linkedObjects.children
        // first throws NoSuchElementException if no child has the model. The mission object must
        // already have all three children linked before the first call.
        val eggSmokeBig = children.first { it.model == GameObjectModel.Fixed.UnSelectable.EggSmokeBig }
        val eggSmoke = children.first { it.model == GameObjectModel.Fixed.UnSelectable.EggSmoke }
        val eggShade = children.first { it.model == GameObjectModel.Fixed.UnSelectable.EggShade }

        // Each smoke object gets two animations: one built from the trigger, and a rotation that
        // moves the object.
        val animations: List<Event> = listOf(
            Event.Animate(
                gameObject = missionObject,
                animationType = AnimationType.Merge(
                    animationTypes = listOf(
                        AnimationType.AnimationDataHolder(
                            animationData = FixedFadeAnimation.createAnimation(
                                startLevel = 1,
                                endLevel = 16
                            )
                        ),
                        AnimationType.AnimationDataHolder(
                            animationData = EraColorAnimation.createAnimation()
                        )
                    )
                )
            ),
            Event.Animate(
                gameObject = eggSmoke,
                animationType = EggSmokeAnimation(mission.trigger)
            ),
            Event.Animate(
                gameObject = eggSmoke,
                animationType = AnimationType.AnimationDataHolder(
                    animationData = EggSmokeAnimation.rotationAnimation(),
                    animationSubject = AnimationSubject.MoveObject
                )
            ),
            Event.Animate(
                gameObject = eggSmokeBig,
                animationType = EggSmokeBigAnimation(mission.trigger)
            ),
            Event.Animate(
                gameObject = eggSmokeBig,
                animationType = AnimationType.AnimationDataHolder(
                    animationData = EggSmokeBigAnimation.rotationAnimation(),
                    animationSubject = AnimationSubject.MoveObject
                )
            ),
            Event.Animate(
                gameObject = eggShade,
                animationType = EggShadeAnimation(mission.trigger)
            )
        )
        return animations
    }

    /**
     * Progress 0f counts as a new mission, and any other value, even a tiny fraction, counts as
     * already running.
     */
    private fun missionNotNew(mission: GameObjectModel.Fixed.Artifact): Boolean {
        return mission.trigger.progress != 0f
    }

    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> {
        if (runOnce) {
            // This is cleared before the animations are built, so a later call will not rebuild
            // them even if createAnimations throws.
            runOnce = false
            return createAnimations(gameState = gameState)
        } else {
            // The result of shouldTrigger is not used here.
            mission.trigger.shouldTrigger(gameTime, gameState)
        }
        return emptyList()
    }

}
