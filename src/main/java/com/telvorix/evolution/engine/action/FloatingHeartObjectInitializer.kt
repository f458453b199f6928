/*
 * Sets up a short-lived heart object that starts centred on its parent and moves toward a located
 * end point. Its sprite fades in, then fades out while growing, and the object then removes
 * itself. Movement, removal and the sprite tracks all depend on the same one-second lifetime, so
 * the timing constants must stay consistent with one another.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.DimensionLocator
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TimedEventGenerator
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class FloatingHeartObjectInitializer(
	private val parent: GameObject,
	private val endLocator: DimensionLocator
) : ObjectInitializer {

	companion object {
		/**
		 * The lifetime in milliseconds is shared by the movement and the removal timer. Fade-out
		 * and growth begin at this value minus the fade-out duration.
		 */
		private const val TIME_TO_LIVE = 1_000L
		private const val FADE_IN_DURATION = 800L
		private const val FAD_OUT_DURATION = 200L
		private const val END_ALPHA = 0.9f
		private const val GROW_AMOUNT = 2
	}

	override fun initializeGameObject(gameObject: MutableGameObject, gameState: GameState, industrialComplex: IndustrialComplex) {
		// The object is centred on its parent first, so the copied end dimension keeps this size
		// and only its position changes.
		gameObject.dim.centerOn(parent.dim)
		val endDim = gameObject.dim.mutableCopy().apply {
			centerOn(endLocator.getDimension(gameState))
		}
		val animationData: AnimationData = AnimationData.Base(
			AnimationUpdater.Time(TIME_TO_LIVE),
			AnimationTransformer.Linear(gameObject.dim, endDim, AnimationInterpolator.AccelerateDecelerate)
		)
		gameObject.animation = industrialComplex.animationFactory.getAnimation(animationData)
		// Removal fires once the 1000 ms trigger elapses, which is the same length as the movement
		// animation.
		gameObject.eventGenerator = TimedEventGenerator(
			listOf(Event.RemoveObject(gameObject)),
			TimedTrigger(TIME_TO_LIVE)
		)
		gameObject.spriteAnimation =
			industrialComplex.animationFactory.getAnimation(createSpriteAnimation(gameObject))
	}

	private fun createSpriteAnimation(gameObject: MutableGameObject): AnimationData.Merge {
		// The alpha rises from 0 to 0.9 over the first 800 ms, followed by a Null step.
		val fadeIn = AnimationData.Chain(
			listOf(
				AnimationData.Base(
					AnimationUpdater.Time(FADE_IN_DURATION),
					AnimationTransformer.Alpha(0f, END_ALPHA)
				),
				AnimationData.Null
			)
		)
		// This track holds for 800 ms (1000 - 200), exactly when the fade-in ends, then fades from
		// 0.9 to 0 over the last 200 ms.
		val fadeOut = AnimationData.Chain(
			listOf(
				AnimationData.Base(
					AnimationUpdater.Time(TIME_TO_LIVE - (FAD_OUT_DURATION)),
					AnimationTransformer.Null
				),
				AnimationData.Base(
					AnimationUpdater.Time(FAD_OUT_DURATION),
					AnimationTransformer.Alpha(END_ALPHA, 0f)
				)
			)
		)
		// This track uses the same 800 ms hold, then doubles the sprite's width and height during
		// the 200 ms fade-out.
		val grow = AnimationData.Chain(
			listOf(
				AnimationData.Base(
					AnimationUpdater.Time(TIME_TO_LIVE - (FAD_OUT_DURATION)),
					AnimationTransformer.Null
				),
				AnimationData.Base(
					AnimationUpdater.Time(FAD_OUT_DURATION),
					AnimationTransformer.Linear(
						gameObject.spriteDim,
						gameObject.spriteDim.mutableCopy().apply {
							// Grow both sides around the same center
							val newHeight = (height * GROW_AMOUNT)
							set(width = width * GROW_AMOUNT, height = newHeight)
							centerOn(gameObject.spriteDim)
						}
					)
				)
			)
		)

		// The fade-in, fade-out and grow tracks are combined into the single sprite animation.
		return AnimationData.Merge(
			listOf(
				fadeIn,
				fadeOut,
				grow
			)
		)
	}
}
