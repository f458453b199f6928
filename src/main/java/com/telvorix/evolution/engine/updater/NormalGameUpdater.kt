/*
 * Advances the animations of the viewport and of every game object for one frame. The viewport
 * animation runs first. Then ViewportLocationCalculator turns the viewport's top into a fractional
 * era position. That position and the elapsed time go to each object's movement and sprite
 * animations. Two scratch BaseDimension fields are overwritten on every call, so concurrent calls
 * on one instance would share them.
 */
package com.telvorix.evolution.engine.updater

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.animation.NullAnimation
import com.telvorix.evolution.engine.animation.ProgressData
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.time.GameTime

class NormalGameUpdater(
    private val viewportLocationCalculator: ViewportLocationCalculator = ViewportLocationCalculator()
) : GameUpdater<Unit> {

    private val viewPort = BaseDimension()
    private val workingDim = BaseDimension()
    /**
     * Returns false when there is no sprite animation. Otherwise it checks visibility: fixed
     * objects are tested against the screen, and scrollable ones against the viewport copy with
     * its top negated.
     */
    private fun shouldAnimateSprite(
        gameObject: MutableGameObject,
        gameState: MutableGameState
    ): Boolean {
        if (gameObject.spriteAnimation == NullAnimation()) return false
        viewPort.set(gameState.viewport.dim)
        // Move the viewport copy back to the origin so it can be tested against scrollable objects
        viewPort.set(top = -viewPort.top)
        val scrollable = gameObject.model.positionAttributes.scrollable
        return (!scrollable && gameObject.dim.intersects(gameState.screenDimension)) ||
                (scrollable && gameObject.dim.intersects(viewPort))
    }

    override fun update(gameState: MutableGameState, gameTime: GameTime) {
        // Runs before calculateLocation so the era position reads this frame's viewport top; the
        // viewport's own animation gets position 0.
        gameState.viewport.let {
            it.animation.updateAnimation(
                it.dim, ProgressData(gameTime.timeElapsed, 0f)
            )
        }

        val gameObjects = gameState.gameObjects
        val position = viewportLocationCalculator.calculateLocation(gameState)
        val progressData = ProgressData(gameTime.timeElapsed, position)

        for (i in gameObjects.indices) {
            // Assumes every entry is a MutableGameObject; any other type throws
            // ClassCastException.
            val gameObject: MutableGameObject = gameObjects[i] as MutableGameObject

            if (gameObject.animation != NullAnimation()) {
                // The animation mutates the scratch copy, and the result is then copied back into
                // the object's dim.
                workingDim.set(gameObject.dim)
                gameObject.animation.updateAnimation(workingDim, progressData)
                gameObject.dim.set(workingDim)
            }
            // Uses the dim already updated above, so visibility reflects this frame's movement.
            if (shouldAnimateSprite(gameObject, gameState)) {
                workingDim.set(gameObject.spriteDim)
                gameObject.spriteAnimation.updateAnimation(workingDim, progressData)
                gameObject.spriteDim.set(workingDim)
            }
        }
    }
}
