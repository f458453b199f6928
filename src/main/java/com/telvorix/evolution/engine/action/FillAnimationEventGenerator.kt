/*
 * Builds one animate event for a game object that merges a fill animation, timed by a timed
 * trigger, with a fade spanning the eras of the object's home world. The generator holds the
 * object and the trigger. On each call it emits a newly built event and ignores the game time and
 * state it is passed. The companion builder is public, so callers can create the same event
 * without going through a generator.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.EraFinder
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * Generates an animation event that merges a fill animation with a fade across the object's eras
 */
data class FillAnimationEventGenerator(
	private val gameObject: GameObject,
	private val timedTrigger: TimedTrigger,
) : EventGenerator {
	companion object {
		fun createAnimationEvent(
			gameObject: GameObject,
			timedTrigger: TimedTrigger,
		): Event.Animate {
			val finder = EraFinder()

			// Look up the start and end eras of the object's home world
			val worldData = finder.getWorldData(gameObject.model.home)
			// The era ordinals become the fade's start and end levels, so the fade follows the
			// declaration order of the era enum.
			val startIndex = worldData.startEra.ordinal
			val endIndex = worldData.endEra.ordinal

			// The fill starts at the trigger's elapsed time rather than at zero, which keeps it in
			// step with a trigger that is already running.
			return Event.Animate(
				gameObject = gameObject,
				animationType = AnimationType.Merge(
					listOf(
						AnimationType.Fill(
							duration = timedTrigger.totalTime,
							startAtDuration = timedTrigger.timeElapsed,
							endAdjustment = 0.04
						),
						AnimationType.AnimationDataHolder(
							FixedFadeAnimation.createAnimation(
								startLevel = startIndex,
								endLevel = endIndex,
							)
						)
					)
				)
			)
		}
	}

	override fun generateEvents(
		gameTime: GameTime,
		gameState: GameState,
	): List<Event> {
		// Each call builds a fresh event, so it reflects the trigger's elapsed time at the moment
		// of the call.
		return listOf(createAnimationEvent(gameObject, timedTrigger))
	}
}
