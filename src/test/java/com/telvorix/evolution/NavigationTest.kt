package com.telvorix.evolution

import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.saving.GameStateSave
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Test
    fun explore() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        GameRun.writeSave(GameStateSave(history = BaseGameHistory(bestMerge = Creature.WalkingFish.level), models = listOf(Creature.WalkingFish),
            config = mapOf("narration" to ConfigHolder("started"))))
        val run = GameRun.start()
        fun dump(tag: String) {
            val v = run.state.viewport
            println("EXPLORE $tag viewport top=${v.top} dest=${v.destinationTop} min=${v.minY} max=${v.maxY} best=${run.state.history.bestMerge} frags=${run.activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }} bgs=${run.state.gameObjects.filter { it.model is GameObjectModel.Home.Background }.map { it.model.javaClass.simpleName + "@" + it.dim.top }}")
        }
        run.play(2000); dump("start")
        fun drag(fromY: Float, toY: Float, steps: Int) {
            run.touch(android.view.MotionEvent.ACTION_DOWN, 160f, fromY)
            for (i in 1..steps) { run.play(20); run.touch(android.view.MotionEvent.ACTION_MOVE, 160f, fromY + (toY - fromY) * i / steps) }
            dump("moved"); run.play(20); run.touch(android.view.MotionEvent.ACTION_UP, 160f, toY)
        }
        drag(55f, 400f, 60); dump("dragged0")
        run.play(2000); dump("dragged2")
        run.activity.supportFragmentManager.fragments.forEach { (it as androidx.fragment.app.DialogFragment).dialog!!.findViewById<android.view.View>(R.id.okButton).performClick() }
        run.play(1000); dump("dismissed")
        drag(400f, 100f, 10); dump("fling0")
        run.play(2000); dump("fling2")
        run.post(GameAction.Navigate(Era.Three)); run.play(1000); dump("nav3")
        val buttons = run.state.gameObjects.filter { it.model is GameObjectModel.Fixed.NavigationButton.EraButton }
        for (b in buttons + buttons) { run.tap(b.dim.centerX(), b.dim.centerY()); run.play(1000); dump("tap ${(b.model as GameObjectModel.Fixed.NavigationButton).navButtonData.destinationEra.javaClass.simpleName}") ; println("EXPLORE states ${run.state.gameObjects.filter { it.state !is com.telvorix.evolution.engine.gameobject.GameObjectState.Normal }.map { it.model.javaClass.simpleName }} eph=${run.state.ephemeralState}")}
    }
}
