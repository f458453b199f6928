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
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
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
        fun dismiss() { run.activity.supportFragmentManager.fragments.forEach { (it as androidx.fragment.app.DialogFragment).dialog!!.findViewById<android.view.View>(R.id.okButton).performClick() }; run.play(500) }
        drag(58f, 400f, 170); dump("dragged0")
        run.play(2000); dump("dragged2")
        dismiss()
        run.post(GameAction.Navigate(Era.Two)); run.play(1500); dump("nav2")
        dismiss(); dump("dismissed")
        val view = run.activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        java.io.File("/tmp/store-era2.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        for (o in run.state.gameObjects.filter { it.dim.left <= 296 && it.dim.left + it.dim.width >= 296 && ((it.dim.top <= 249 && it.dim.top + it.dim.height >= 249) || (it.dim.top <= 249 - run.state.viewport.top && it.dim.top + it.dim.height >= 249 - run.state.viewport.top)) })
            println("EXPLORE under ${o.model.javaClass.simpleName} ${o.dim.left},${o.dim.top} ${o.dim.width}x${o.dim.height} sel=${o.model.positionAttributes.selectable} scroll=${o.model.positionAttributes.scrollable} state=${o.state.javaClass.simpleName}")
        run.touch(android.view.MotionEvent.ACTION_DOWN, 296f, 249f); run.play(100)
        println("EXPLORE selected after down ${run.state.gameObjects.filter { it.state !is com.telvorix.evolution.engine.gameobject.GameObjectState.Normal }.map { it.model.javaClass.simpleName }}")
        run.touch(android.view.MotionEvent.ACTION_UP, 296f, 249f); run.play(1500); dump("tappedOne")
        drag(400f, 100f, 10); dump("flingdown0")
        run.play(2000); dump("flingdown2")
    }
}
