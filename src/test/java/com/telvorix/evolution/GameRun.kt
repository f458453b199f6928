package com.telvorix.evolution

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import com.telvorix.evolution.android.activity.GameActivity
import com.telvorix.evolution.android.view.GameView
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.Engine
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.input.DEFAULT_TOUCH_SLOP
import com.telvorix.evolution.engine.input.TouchDetector
import com.telvorix.evolution.engine.input.TouchedObjectFinder
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * GameActivity started as the host starts it, with the main looper and the engine thread run
 * together: the engine's game time follows the looper's clock.
 */
class GameRun(val controller: ActivityController<GameActivity>) {
    val activity: GameActivity get() = controller.get()
    val gameView: GameView
        get() = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as GameView
    val engine: Engine get() = gameView.gameEngine
    val state: GameState get() = engine.gameState

    /** Runs the main looper for [millis] of clock time, letting the engine thread keep up. */
    fun play(millis: Long): GameRun {
        repeat((millis / STEP).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP))
            Thread.sleep(STEP)
        }
        return this
    }

    /** Plays until [condition] holds, for at most [millis]; returns whether it held. */
    fun playUntil(millis: Long = 20_000, condition: () -> Boolean): Boolean {
        repeat((millis / STEP).toInt()) {
            if (condition()) return true
            play(STEP)
        }
        return condition()
    }

    private val finder = TouchedObjectFinder(TouchDetector())

    /** A screen point on [o] where the game's own hit test selects [o] (nothing on top of it). */
    fun spot(o: GameObject): Pair<Float, Float>? {
        val half = DEFAULT_TOUCH_SLOP / 2
        val top = state.viewport.top
        for (y in o.dim.top + half..o.dim.top + o.dim.height - half step 3)
            for (x in maxOf(o.dim.left, 0) + half..minOf(o.dim.left + o.dim.width, state.screenDimension.width) - half step 3) {
                val scrolled = BaseDimension(x - half, y - half, DEFAULT_TOUCH_SLOP, DEFAULT_TOUCH_SLOP)
                val onScreen = BaseDimension(x - half, y + top - half, DEFAULT_TOUCH_SLOP, DEFAULT_TOUCH_SLOP)
                val touched = finder.findTouchedObjects(state.gameObjects, scrolled, onScreen).touchedObjects
                if (touched.firstOrNull { it.model.positionAttributes.selectable } === o)
                    return Pair(x.toFloat(), (y + top).toFloat())
            }
        return null
    }

    fun post(action: GameAction) = GameViewModel[activity].postActionToEngine(action)

    fun touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    fun tap(x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, x, y)
        play(STEP)
        touch(MotionEvent.ACTION_UP, x, y)
        play(STEP * 5)
    }

    fun drag(fromX: Float, fromY: Float, toX: Float, toY: Float, steps: Int = 10) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY)
        // the moves wait until the engine has picked something up, however far it lags
        playUntil(1000) { state.gameObjects.any { it.state is GameObjectState.Selected } }
        for (i in 1..steps) {
            play(STEP)
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps)
        }
        play(STEP)
        touch(MotionEvent.ACTION_UP, toX, toY)
        play(STEP * 5)
    }

    companion object {
        const val STEP = 20L

        /** Writes [save] as the game's save file, which the next start restores. */
        fun writeSave(save: com.telvorix.evolution.engine.saving.GameStateSave) =
            com.telvorix.evolution.android.view.AndroidFileWriter().save(
                org.robolectric.RuntimeEnvironment.getApplication(),
                com.telvorix.evolution.engine.saving.GameStateSaver.adapter<com.telvorix.evolution.engine.saving.GameStateSave>().toJson(save)
            )

        /** Starts the game and plays until the real engine runs. */
        fun start(intent: android.content.Intent? = null): GameRun {
            // Android creates the manifest's content providers before the app starts; Robolectric
            // doesn't, so WorkManager's androidx.startup provider is created here.
            Robolectric.setupContentProvider(
                InitializationProvider::class.java,
                "com.telvorix.evolution.androidx-startup"
            )
            // AndroidViewModelFactory keeps the first Application it saw in a static, so later
            // tests' view models would read and write an earlier test's files; each test has its
            // own Application.
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
                .apply { isAccessible = true }.set(null, null)
            val controller = if (intent == null) Robolectric.buildActivity(GameActivity::class.java)
            else Robolectric.buildActivity(GameActivity::class.java, intent)
            val run = GameRun(controller.setup())
            check(run.playUntil { run.engine !is com.telvorix.evolution.engine.LoadingGameEngine }) {
                "the engine did not start"
            }
            return run
        }
    }
}
