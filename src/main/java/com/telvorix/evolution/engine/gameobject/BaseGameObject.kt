/*
 * Represents one game object as a live dimension plus swappable collaborators. Drawing goes to the
 * artist. Timed actions go to actionGenerator and touch actions to touchActionGenerator, each
 * passed the GameTime, TouchInput and GameState it receives. Tags, the event generator, both
 * animations and state are stored here for other code to read and replace. originalDim and
 * spriteDim are taken from dim by mutableCopy when the object is built.
 */
package com.telvorix.evolution.engine.gameobject

import android.graphics.Canvas

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.ActionGenerator
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.NullActionGenerator
import com.telvorix.evolution.engine.action.NullTouchActionGenerator
import com.telvorix.evolution.engine.action.TouchActionGenerator
import com.telvorix.evolution.engine.animation.Animation
import com.telvorix.evolution.engine.animation.NullAnimation
import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist
import com.telvorix.evolution.engine.gameobject.artist.NullArtist
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

class BaseGameObject(
    model: GameObjectModel,
    dim: MutableDimension = BaseDimension(),
    override var actionGenerator: ActionGenerator = NullActionGenerator(),
    override var touchActionGenerator: TouchActionGenerator = NullTouchActionGenerator(),
    override var linkedObjects: MutableLinkedObjects = BaseLinkedObjects(),
) : MutableGameObject {
    override var model: GameObjectModel = model
    override val dim: MutableDimension = dim
    override val tags: BaseTagMap = BaseTagMap()
    override var eventGenerator: EventGenerator = NullEventGenerator()

    override val originalDim: MutableDimension = dim.mutableCopy()

    override val spriteDim = dim.mutableCopy()
    override var artist: GameObjectArtist = NullArtist()
        set(value) {
            // init runs before the field is assigned, so while it runs the object still reports
            // the previous artist.
            value.init(this)
            field = value
        }

    override var animation: Animation = NullAnimation()

    override var spriteAnimation: Animation = NullAnimation()

    override var state: GameObjectState = GameObjectState.Normal

    override fun draw(canvas: Canvas, gameState: GameState) {
        return artist.draw(canvas, this, gameState)
    }

    override fun generateActions(gameTime: GameTime, gameState: GameState): List<GameAction> {
        return actionGenerator.generateActions(gameTime, gameState)
    }

    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState,
    ): List<GameAction> = touchActionGenerator.generateActions(touchInput, time, gameState)

    /**
     * Recomputed on each read: the current animation's transform at Progress.COMPLETED is applied
     * to the value from dim.mutableCopy(), giving where that animation ends, and dim itself is not
     * passed to the transform.
     */
    override val endDimension: Dimension
        get() = dim.mutableCopy().also {
            animation.transform(it, Progress.COMPLETED)
        }

    override fun toString(): String {
        // hashCode is not overridden in this class, so two objects sharing a model still print
        // differently.
        return "$model@${hashCode()}"
    }
}
