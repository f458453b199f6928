package com.telvorix.evolution

import com.telvorix.evolution.engine.BaseGameHistory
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
        val run = GameRun.start()
        fun dump(tag: String) {
            val v = run.state.viewport
            println("EXPLORE $tag viewport top=${v.top} dest=${v.destinationTop} min=${v.minY} max=${v.maxY} best=${run.state.history.bestMerge} frags=${run.activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }} eph=${run.state.ephemeralState}")
            run.state.gameObjects.filter { it.model is GameObjectModel.Home.Background || it.model is GameObjectModel.Fixed.NavigationButton || it.model is Creature }
                .forEach { println("EXPLORE $tag   ${it.model.javaClass.simpleName} ${(it.model as? GameObjectModel.Fixed.NavigationButton.EraButton)?.navButtonData?.destinationEra?.javaClass?.simpleName} ${it.state.javaClass.simpleName} ${it.dim.left},${it.dim.top} ${it.dim.width}x${it.dim.height}") }
        }
        run.post(GameAction.Restore(GameStateSave(history = BaseGameHistory(bestMerge = Creature.Fish.level),
            models = listOf(Creature.Fish, Creature.Fish)), 0))
        run.play(3000)
        dump("restored")
        val fish = run.state.gameObjects.filter { it.model == Creature.Fish }
        run.drag(fish[0].dim.centerX(), fish[0].dim.centerY() + run.state.viewport.top, fish[1].dim.centerX(), fish[1].dim.centerY() + run.state.viewport.top)
        run.play(500)
        dump("merged0.5")
        run.playUntil { run.activity.supportFragmentManager.fragments.size >= 2 }
        run.play(500)
        dump("merged")
        run.activity.supportFragmentManager.fragments.reversed().forEach {
            println("EXPLORE click ok of ${it.javaClass.simpleName}")
            (it as androidx.fragment.app.DialogFragment).dialog!!.findViewById<android.view.View>(com.telvorix.evolution.R.id.okButton).performClick()
            repeat(10) { i -> run.play(200); val v = run.state.viewport; println("EXPLORE t=${i*200} top=${v.top} dest=${v.destinationTop} min=${v.minY} max=${v.maxY} ${run.state.ephemeralState["scroll_blocked"]} bgs=${run.state.gameObjects.filter { it.model is GameObjectModel.Home.Background }.map { it.model.javaClass.simpleName }}") }
        }
        repeat(50) { i -> run.play(200); val v = run.state.viewport; println("EXPLORE t=${i*200} top=${v.top} dest=${v.destinationTop} min=${v.minY} max=${v.maxY} ${run.state.ephemeralState["scroll_blocked"]} bgs=${run.state.gameObjects.filter { it.model is GameObjectModel.Home.Background }.map { it.model.javaClass.simpleName }}") }
        dump("ack")
        run.drag(160f, 400f, 160f, 50f, 5)
        run.play(100)
        dump("scrolled0.1")
        run.play(2000)
        dump("scrolled2")
        for (era in listOf("Two", "One", "Two")) {
            val b = run.state.gameObjects.first { (it.model as? GameObjectModel.Fixed.NavigationButton.EraButton)?.navButtonData?.destinationEra?.javaClass?.simpleName == era }
            run.tap(b.dim.centerX(), b.dim.centerY()); run.play(2000); dump("nav$era")
        }
    }
}
