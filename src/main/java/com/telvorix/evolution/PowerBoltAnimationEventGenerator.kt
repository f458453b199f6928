/*
 * Turns the PowerBoltState chosen by PowerBoltAnimationTrigger into events for the power bolt
 * object. Every state except Unchanged goes through animateOutlineAndFill, which emits a state
 * update plus two animations on the same object: one for its sprite outline and one that moves the
 * object for its fill. Disabled dims the outline to 0.3 alpha and hides the fill. Enabled uses the
 * default outline with PowerBoltAlphaAnimation, and Active uses LoopFillAnimation's repeating
 * fill.
 */
package com.telvorix.evolution

import com.telvorix.evolution.engine.FixedUIAnimationData
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.PowerBoltState
import com.telvorix.evolution.engine.SetAlphaAnimation
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.PowerBoltAlphaAnimation
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class PowerBoltAnimationEventGenerator(
    private val powerBoltAnimationTrigger: PowerBoltAnimationTrigger = PowerBoltAnimationTrigger()
) : EventGenerator {

    private fun activeAnimation(gameState: GameState): List<Event> {
        // first throws NoSuchElementException if the state holds no PowerBolt object, so one must
        // exist whenever a state other than Unchanged is produced; the same holds in the other two
        // builders.
        val powerBolt = gameState.gameObjects.first { it.model is GameObjectModel.Fixed.PowerBolt }
        return animateOutlineAndFill(
            gameObject = powerBolt,
            outlineAnimationData = FixedUIAnimationData(),
            fillAnimationData = LoopFillAnimation.createAnimation(
                endDimOfObject = powerBolt.dim,
                fillDuration = 300L,
                fadeDuration = 500L,
                waitDuration = 300L
            ),
            powerBoltState = PowerBoltState.Active
        )
    }

    private fun animateOutlineAndFill(
        gameObject: GameObject,
        outlineAnimationData: AnimationData,
        fillAnimationData: AnimationData,
        powerBoltState: PowerBoltState
    ): List<Event> {
        //Put in a state update
        val updateState = Event.UpdatePowerBoltState(powerBoltState)
        //Always update the object outline, some objects, like this one, can
        // have different representations based upon their state.
        val disabledOutline = Event.Animate(
            gameObject,
            AnimationType.AnimationDataHolder(outlineAnimationData, AnimationSubject.AnimateSprite)
        )
        //Second animation drives the fill of the object.
        val animateFill = Event.Animate(
            gameObject,
            AnimationType.AnimationDataHolder(fillAnimationData, AnimationSubject.MoveObject)
        )
        // The state update comes first in the list, ahead of the outline and fill animations, and
        // all three are returned together.
        return listOf(updateState, disabledOutline, animateFill)
    }

    private fun disabledAnimation(gameState: GameState): List<Event> {
        val powerBolt = gameState.gameObjects.first { it.model is GameObjectModel.Fixed.PowerBolt }
        val disabledAnimation = FixedUIAnimationData(
            startingAlpha = 0.3f
        )
        // Alpha 0 hides the fill while disabled, leaving only the 0.3-alpha outline.
        val fillAnimation = SetAlphaAnimation(0.0f)
        return animateOutlineAndFill(
            gameObject = powerBolt,
            outlineAnimationData = disabledAnimation,
            fillAnimationData = fillAnimation,
            powerBoltState = PowerBoltState.Disabled
        )
    }

    private fun enabledAnimation(gameState: GameState): List<Event> {
        val powerBolt = gameState.gameObjects.first { it.model is GameObjectModel.Fixed.PowerBolt }
        val enabledAnimation = FixedUIAnimationData()
        val fillAnimation =
            PowerBoltAlphaAnimation.createAnimation(powerBolt.dim)
        return animateOutlineAndFill(
            gameObject = powerBolt,
            outlineAnimationData = enabledAnimation,
            fillAnimationData = fillAnimation,
            powerBoltState = PowerBoltState.Enabled
        )
    }

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // The when is exhaustive over PowerBoltState, so adding a state forces a new branch here;
        // the trigger is consulted once per call.
        return when (powerBoltAnimationTrigger.shouldTrigger(gameTime, gameState)) {
            PowerBoltState.Disabled -> disabledAnimation(gameState)
            PowerBoltState.Enabled -> enabledAnimation(gameState)
            PowerBoltState.Active -> activeAnimation(gameState)
            // Unchanged yields no events, so nothing new is queued for the power bolt on this
            // call.
            PowerBoltState.Unchanged -> emptyList()
        }
    }
}
