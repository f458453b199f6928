/*
 * Android view that hosts a game engine and draws the latest game state through an artist. It
 * starts with a loading engine and a base state. loadEngine swaps in another engine, registers the
 * view with it and passes on the current size. The engine pushes states through onEngineUpdate,
 * and shouldUpdate throttles them against onDraw.
 */
package com.telvorix.evolution.android.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import com.telvorix.evolution.engine.BaseGameState
import com.telvorix.evolution.engine.Engine
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.LoadingGameEngine
import com.telvorix.evolution.engine.artist.Artist
import com.telvorix.evolution.engine.artist.BaseGameArtist
import com.telvorix.evolution.engine.view.EngineView

import java.util.concurrent.atomic.AtomicBoolean

class GameView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle), EngineView {

    private val mGameArtist: Artist = BaseGameArtist()
    private var mGameEngine: Engine = LoadingGameEngine()
    private var gameState: GameState = BaseGameState()

    /**
     * Set to true by each draw. While true, the next engine update is accepted and the flag is
     * cleared. While false, an update is dropped and the flag is set again, so at most every other
     * update is accepted between draws.
     */
    private val shouldUpdate = AtomicBoolean(false)

    val gameEngine: Engine
        get() = mGameEngine

    override fun loadEngine(gameEngine: Engine) {
        mGameEngine = gameEngine
        gameEngine.setEngineView(this)
        // width and height may still be 0 before layout. onSizeChanged later forwards the real
        // size to the current engine.
        gameEngine.onSizeChanged(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mGameEngine.onSizeChanged(w, h)
    }

    public override fun onDraw(canvas: Canvas) {
        shouldUpdate.set(true)
        mGameArtist.draw(canvas, gameState)
    }

    override fun onEngineUpdate(gameState: GameState) {
        if (shouldUpdate.get()) {
            shouldUpdate.set(false)
            this.gameState = gameState
            // postInvalidate can be called from outside the UI thread and schedules onDraw with
            // the new state.
            postInvalidate()
        } else {
            shouldUpdate.set(true)
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        // Always reports the click as handled, whatever super returns.
        return true
    }
}
