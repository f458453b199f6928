/*
 * Sets up a gold coin spawned by a combo merge. Its position animation is built from the viewport,
 * the object's dimension and the gold display coin. Its sprite plays a spawn-and-bounce animation
 * and starts fully transparent. Its event generator puts a pause on a timed trigger ahead of a
 * one-shot generator that adds the energy as currency and removes the object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.animation.NullAnimation
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import kotlin.random.Random

data class ComboMergeGoldInitializer(
    private val goldDisplayCoin: Dimension,
    private val energy: Energy,
    private val random: Random = NormalGameObjectGenerator.RANDOM,
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        gameObject.animation = industrialComplex.animationFactory.getAnimation(
            ComboMergeGoldAnimation.spawn(
                gameState.viewport.dim,
                gameObject.dim,
                goldDisplayCoin,
                random
            )
        )
        gameObject.spriteAnimation = NullAnimation()
        val timedTrigger = TimedTrigger(TIME_TO_LIVE)
        // The currency grant and the removal are emitted together from one generator, listed after
        // the pause on timedTrigger.
        val eventGenerator = OneShotEventGenerator(
            StaticEventGenerator(
                listOf(
                    Event.AddCurrency(energy),
                    Event.RemoveObject(gameObject)
                )
            )
        )
        gameObject.eventGenerator = MultiEventGenerator(
            listOf(
                PauseEventGenerator(timedTrigger),
                eventGenerator
            )
        )
        gameObject.spriteAnimation =
            industrialComplex.animationFactory.getAnimation(ComboMergeGoldAnimation.spawnAndBounce(gameObject.spriteDim))
        // This is set after the sprite animation is assigned, so the sprite starts fully
        // transparent.
        gameObject.spriteDim.alpha = 0
    }

    companion object {
        /**
         * Length given to the TimedTrigger that holds back the reward and removal.
         */
        private const val TIME_TO_LIVE = 2700L
    }
}
