/*
 * Draws a frame in three layers: scrollable objects shifted by the viewport top, then fixed
 * objects in screen coordinates, then scrollable overlays shifted again. Each shift is wrapped in
 * save and restore so it does not carry into the next layer.
 */
package com.telvorix.evolution.engine.artist

import android.graphics.Canvas
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvorix.evolution.engine.GameState

class BaseGameArtist() : Artist {

    override fun draw(canvas: Canvas, gameState: GameState) {
        //draw the scrollable objects
        canvas.save()
        canvas.translate(0.0f, gameState.viewport.dim.top.toFloat())
        gameState.scrollableGameObjects.forEach { gameObject ->
            gameObject.draw(canvas, gameState)
        }
        canvas.restore()

        //draw the non scrollable objects
        gameState.nonScrollableGameObjects.forEach { gameObject ->
            gameObject.draw(canvas, gameState)
        }

        canvas.save()
        canvas.translate(0.0f, gameState.viewport.dim.top.toFloat())
        val scrollableOverlayGameObjects = gameState.scrollableOverlayGameObjects
        scrollableOverlayGameObjects.forEach { gameObject ->
            if (gameObject == null) {
                // A null overlay entry is reported to Crashlytics with the list's contents and
                // then skipped, so the rest of the frame still draws.
                FirebaseCrashlytics.getInstance().recordException(
                    NullPointerException(scrollableOverlayGameObjects.toString())
                )
            } else {
                gameObject.draw(canvas, gameState)
            }
        }
        canvas.restore()
    }
}
