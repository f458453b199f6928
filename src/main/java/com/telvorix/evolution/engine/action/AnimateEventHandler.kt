/*
 * Handles Animate events by building animations through the animation factory and attaching them
 * to the event's target object. A Multiple animation type is unpacked and its members are applied
 * in list order, while any other type is applied alone. Each animation goes into the movement slot
 * or the sprite slot, depending on its subject. Events of other kinds are ignored, and the handler
 * holds no state, so one shared instance serves every call.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject

class AnimateEventHandler private constructor() : SingleEventHandler {
    private fun applyAnimation(
        industrialComplex: IndustrialComplex,
        intialAnimation: AnimationType,
        gameObject: MutableGameObject,
        screenDimension: Dimension
    ) {
        val animation =
            industrialComplex.animationFactory.getAnimation(
                intialAnimation,
                gameObject,
                screenDimension
            )
        // MoveObject subjects replace the object's movement animation and every other subject
        // replaces its sprite animation. Within a Multiple, a later entry for the same slot
        // therefore overwrites an earlier one.
        if (intialAnimation.subject == AnimationSubject.MoveObject) {
            gameObject.animation = animation
        } else {
            gameObject.spriteAnimation = animation
        }
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.Animate) {
            val initialAnimation = event.animationType
            // The animations are assigned to the mutable object returned here.
            val gameObject = gameState.getMutableObject(event.gameObject)
            val screenDimension = gameState.screenDimension
            when (initialAnimation) {
                is AnimationType.Multiple -> {
                    // Only one level is unpacked: a Multiple nested inside this list reaches
                    // applyAnimation, and so the factory, unchanged.
                    initialAnimation.animationsTypes.forEach { animation ->
                        applyAnimation(industrialComplex, animation, gameObject, screenDimension)
                    }
                }
                else -> {
                    applyAnimation(
                        industrialComplex,
                        initialAnimation,
                        gameObject,
                        screenDimension
                    )
                }
            }
        }
    }

    companion object {
        private val singleton = AnimateEventHandler()
        /**
         * The constructor is private, so every invoke() returns this same instance.
         */
        operator fun invoke(): AnimateEventHandler = singleton
    }
}
