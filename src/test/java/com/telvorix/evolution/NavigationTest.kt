package com.telvorix.evolution

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.telvorix.evolution.android.activity.fragment.MergeDialog
import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Background
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.saving.GameStateSave
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    // see StoreTest: the merge dialog's animations run on
    @Before
    fun pauseChoreographer() = ShadowChoreographer.setPaused(true)

    @Test
    fun aMergeIntoANewEraUnlocksItAndButtonsAndScrollingMoveBetweenEras() {
        val run = startFromSave(GameStateSave(
            history = BaseGameHistory(bestMerge = Creature.Fish.level),
            models = listOf(Creature.Fish, Creature.Fish),
        ))
        run.play(1000)
        // era 2 is locked: a drag from the top does not scroll and it has no button
        drag(run, 58f, 300f)
        assertEquals(0, run.state.viewport.top)
        assertTrue(navButtons(run).none { it.navButtonData.destinationEra == Era.Two })

        // from a spot where the hit test picks the fish, not a selectable helper lying over it
        val (fish, other) = run.state.gameObjects.filter { it.model == Creature.Fish }.sortedBy { run.spot(it) == null }
        val (x, y) = run.spot(fish)!!
        run.drag(x, y, x + other.dim.centerX() - fish.dim.centerX(), y + other.dim.centerY() - fish.dim.centerY())
        val fragments = run.activity.supportFragmentManager
        assertTrue(run.playUntil { fragments.findFragmentByTag(MergeDialog.MERGE_DIALOG_TAG) != null })
        assertEquals(Creature.WalkingFish.level, run.state.history.bestMerge)
        run.play(500)
        fragments.fragments.reversed().forEach {
            (it as DialogFragment).requireDialog().findViewById<View>(R.id.okButton).performClick()
            run.play(300)
        }
        // the acknowledged merge takes the player up to the new era
        assertTrue(run.playUntil { run.state.viewport.top == eraTop(run, Background.Era2) })
        val era2 = run.state.viewport.top
        assertTrue("$era2", era2 > 0)

        // scrolling stays blocked for a moment after the arrival
        run.play(2000)
        tapNavButton(run, Era.One)
        assertTrue(run.playUntil(5_000) { run.state.viewport.top == 0 })
        tapNavButton(run, Era.Two)
        assertTrue(run.playUntil(5_000) { run.state.viewport.top == era2 })

        // a flick from the bottom scrolls down towards era 1 and carries on after the release
        drag(run, 420f, 300f, steps = 3)
        val released = run.state.viewport.top
        assertTrue("$released", released < era2)
        run.play(500)
        assertTrue(run.state.viewport.top < released)
    }

    @Test
    fun erasOpenOnlyAsFarAsTheBestMergeReaches() {
        val run = startFromSave(GameStateSave(
            history = BaseGameHistory(bestMerge = Creature.WalkingFish.level),
            models = listOf(Creature.WalkingFish),
        ))
        run.play(1000)
        run.post(GameAction.Navigate(Era.Three))
        run.play(1000)
        assertEquals(0, run.state.viewport.top)
        // dragging up from era 1 stops at era 2, the last one unlocked
        repeat(3) { drag(run, 58f, 400f) }
        run.play(1000)
        assertEquals(eraTop(run, Background.Era2), run.state.viewport.top)
        assertEquals(eraTop(run, Background.Era2), run.state.viewport.maxY)
    }

    /** Viewport top that shows [era], where navigation takes the viewport. */
    private fun eraTop(run: GameRun, era: Background) =
        -GameObjectHomeLocator().getHomeLocation(run.state, era).top

    private fun navButtons(run: GameRun) = run.state.gameObjects.map { it.model }
        .filterIsInstance<GameObjectModel.Fixed.NavigationButton.EraButton>()

    private fun tapNavButton(run: GameRun, era: Era) {
        val button = run.state.gameObjects.first {
            (it.model as? GameObjectModel.Fixed.NavigationButton.EraButton)?.navButtonData?.destinationEra == era
        }
        run.touch(MotionEvent.ACTION_DOWN, button.dim.centerX(), button.dim.centerY())
        assertTrue(run.playUntil(5_000) {
            run.state.gameObjects.any { it.model is GameObjectModel.Fixed.NavigationButton && it.state is GameObjectState.Selected }
        })
        run.touch(MotionEvent.ACTION_UP, button.dim.centerX(), button.dim.centerY())
    }

    /** A finger drag on the background at x 160; the first move is small, as a finger's is. */
    private fun drag(run: GameRun, fromY: Float, toY: Float, steps: Int = 60) {
        run.touch(MotionEvent.ACTION_DOWN, 160f, fromY)
        run.play(100)
        run.touch(MotionEvent.ACTION_MOVE, 160f, fromY + Math.signum(toY - fromY) * 2)
        for (i in 1..steps) {
            run.play(GameRun.STEP)
            run.touch(MotionEvent.ACTION_MOVE, 160f, fromY + (toY - fromY) * i / steps)
        }
        run.play(GameRun.STEP)
        run.touch(MotionEvent.ACTION_UP, 160f, toY)
    }
}
