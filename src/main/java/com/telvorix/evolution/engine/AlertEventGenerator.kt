/*
 * Turns an AlertResult trigger into the events that place an upgrade alert. When the trigger
 * reports NewUpgrade, it spawns a touchable area that matches the upgrades button's layout and an
 * alert model anchored to that layout's top-right corner. The companion builds a separate one-shot
 * generator that animates an existing object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.AlertGameObjectModel
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime
import com.telvorix.evolution.engine.view.LayoutGenerator

/**
 * An [EventGenerator] that creates an Alert Icon on the game
 *
 * Composition:
 *  Event.Purchase.Spawn AlertTouchableArea
 *  Event.Purchase.Spawn Alert
 */
data class AlertEventGenerator(
    private val trigger: Trigger<AlertResult>,
) : EventGenerator {

    /**
     * Used on each trigger to size the alert from the current screen dimension.
     */
    private val layoutGenerator = LayoutGenerator()

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // The trigger is consulted once per call, and any result other than NewUpgrade, including
        // None, produces no events.
        return if (trigger.shouldTrigger(gameTime, gameState) == AlertResult.NewUpgrade) {
            // Both spawned models take the UpgradesButton's layout area, so the alert lands over
            // that button.
            val alertTouchDimension = layoutGenerator.createModelDimension(
                screenDimension = gameState.screenDimension,
                layoutKey = GameObjectModel.Fixed.UpgradesButton.layoutKey
            )
            // Each positioner gets its own mutableCopy() result instead of sharing one dimension
            // instance.
            val matchDimensionObjectPositioner =
                MatchDimensionObjectPositioner(alertTouchDimension.mutableCopy())
            val alertDimensionObjectPositioner =
                TopRightDimensionObjectPositioner(alertTouchDimension.mutableCopy())

            listOf(
                Event.Purchase.SpawnEvent(
                    model = GameObjectModel.Fixed.UnSelectable.AlertTouchableArea,
                    objectPositioner = matchDimensionObjectPositioner
                ),
                Event.Purchase.SpawnEvent(
                    model = AlertGameObjectModel,
                    objectPositioner = alertDimensionObjectPositioner
                ),
            )
        } else {
            emptyList()
        }
    }

    companion object {
        /**
         * A temporary event generator that adds an alert animation to the game object
         */
        operator fun invoke(gameObject: GameObject): EventGenerator {
            // Returns a generator whose static list holds a single Animate event for the given
            // object, wrapped in OneShotEventGenerator.
            val animationDataHolder =
                AnimationType.AnimationDataHolder(FixedFadeAnimation.createAnimation(1, 16))
            val eventGenerator = StaticEventGenerator(events = listOf(Event.Animate(gameObject, animationDataHolder)))
            return OneShotEventGenerator(eventGenerator)
        }
    }
}
