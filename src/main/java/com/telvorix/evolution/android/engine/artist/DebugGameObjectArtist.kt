/*
 * Draws a debug overlay for a game object: a white outline of the sound template's origin when the
 * model is a SoundGameObjectModel, then a grid laid over the Era1 background home, then a
 * frames-per-second readout. The grid path chains the helpers in order: the home location is
 * shrunk around its centre, cut into a grid, sorted, scored, and finally one cell is selected.
 * Each cell is outlined in magenta with its score and a smaller inner box, and the selected cell
 * is outlined in green. One Rect and one Paint are reused for every shape, so each draw call
 * overwrites them in turn, and init must run first to make paint an outline stroke.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.GridEvaluator
import com.telvorix.evolution.engine.action.GridGenerator
import com.telvorix.evolution.engine.action.GridSelector
import com.telvorix.evolution.engine.action.GridSorter
import com.telvorix.evolution.engine.action.NormalGridScoreCalculator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.SoundGameObjectModel
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.random.Random

class DebugGameObjectArtist : GameObjectArtist {
    private val homeLocator = GameObjectHomeLocator()
    private val gridGenerator = GridGenerator()
    private val gridSorter = GridSorter()
    private val gridEvaluator = GridEvaluator(NormalGridScoreCalculator())
    /**
     * The fixed seed gives this selector the same random sequence every time a
     * DebugGameObjectArtist is created.
     */
    private val gridSelector = GridSelector(Random(1))
    val rect = Rect()
    val paint = Paint()
    val textPaint = TextPaint()
    val debugPaint = Paint()

    private fun drawGrid(gameState: GameState, canvas: Canvas) {
        val gameObjectHome =
            homeLocator.getHomeLocation(gameState, GameObjectModel.Home.Background.Era1)

        // Work on a copy so the located home itself is not resized.
        val driftedHome = gameObjectHome.mutableCopy()
        // Shrinks to 68% of the width and 74% of the height, e.g. 1000x500 becomes 680x370 after
        // rounding.
        driftedHome.set(
            width = (driftedHome.width * .68f).roundToInt(),
            height = (driftedHome.height * .74f).roundToInt()
        )
        // Re-centres the shrunk box on the original home, leaving an even margin on each side.
        driftedHome.centerOn(gameObjectHome)
        val grid = gridGenerator.getGameObjectGrid(driftedHome, 3, 4)
        val sorted = gridSorter.sortGrid(gameState, grid)
        val evaluatedGrid = gridEvaluator.evaluateGrid(sorted)
        evaluatedGrid.forEach {
            val dim = it.gridSpace.location
            BitmapArtist.setRect(rect, dim)
            // The colour is reset for every cell because the previous frame ended with the
            // selected cell drawn in green.
            paint.color = Color.MAGENTA
            canvas.drawRect(rect, paint)
            canvas.drawText(
                it.gridScore.score.toString(),
                rect.centerX().toFloat(),
                rect.centerY().toFloat(),
                textPaint
            )
            // Same 68%/74% shrink as the home, applied to each cell to show a smaller inner box.
            val possible = dim.mutableCopy()
            possible.set(
                width = (possible.width * .68f).roundToInt(),
                height = (possible.height * .74f).roundToInt()
            )
            possible.centerOn(dim)
            BitmapArtist.setRect(rect, possible)
            canvas.drawRect(rect, paint)
        }
        val selected = gridSelector.selectGrid(evaluatedGrid)
        BitmapArtist.setRect(rect, selected)
        paint.color = Color.GREEN
        canvas.drawRect(rect, paint)
    }

    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {
        (gameObject.model as? SoundGameObjectModel)?.let {
            val dim = it.soundTemplate.dimOfOrigin
            rect.set(dim.left, dim.top, dim.left + dim.width, dim.top + dim.height)
            debugPaint.color = Color.WHITE
            canvas.drawRect(rect, debugPaint)
        }
        drawGrid(gameState, canvas)
        if (lastUpdate == 0L) lastUpdate = gameState.playTime

        frames++
        average -= average / frames
        average += max((gameState.playTime - lastUpdate).toDouble(), 1.0) / frames
        val fps = MILLIS_PER_SECOND / average
        lastUpdate = gameState.playTime

        canvas.drawText(
            "${"%.2f".format(fps)} fps",
            FPS_X,
            canvas.height - FPS_Y,
            textPaint
        )
    }

    /**
     * These values persist across draw calls and hold the frame-time average in milliseconds, the
     * frame count and the last playTime seen.
     */
    var average = 1.0
    var frames: Long = 0
    var lastUpdate: Long = 0

    /**
     * Without this, paint would fill each rectangle solid instead of outlining it, and the score
     * and fps text would not be centred on their x position.
     */
    override fun init(gameObject: GameObject) {
        textPaint.textSize = TEXT_SIZE
        textPaint.color = Color.WHITE
        textPaint.textAlign = Paint.Align.CENTER
        paint.color = Color.MAGENTA
        paint.style = Paint.Style.STROKE
        paint.textAlign = Paint.Align.CENTER
        paint.strokeWidth = STROKE_WIDTH
    }

    companion object {
        private const val MILLIS_PER_SECOND = 1_000.0
        private const val TEXT_SIZE = 50f
        private const val FPS_X = 200f
        private const val FPS_Y = 30f
        private const val STROKE_WIDTH = 12f
    }
}
