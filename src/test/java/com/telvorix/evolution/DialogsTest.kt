package com.telvorix.evolution

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.telvorix.evolution.android.activity.fragment.BankDialog
import com.telvorix.evolution.android.activity.fragment.BoostDialog
import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.Boost
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.saving.GameStateSave
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private fun GameRun.dialog(tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown) println("EXPLORE text: ${view.text} id=${view.id}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }

    @Test
    fun explore() {
        val run = GameRun.start()
        val artifact = GameObjectModel.Fixed.Artifact(com.telvorix.evolution.engine.action.MissionTrigger(com.telvorix.evolution.engine.gameobject.TimedTrigger(30 * 60_000L + 6000)))
        run.post(GameAction.Restore(GameStateSave(history = BaseGameHistory(bestMerge = Creature.Salamander.level), models = listOf(artifact)), 0))
        run.playUntil(10000) { run.state.gameObjects.any { it.model is GameObjectModel.Fixed.Artifact } }
        run.play(2000)
        val egg = run.state.gameObjects.first { it.model is GameObjectModel.Fixed.Artifact }
        println("EXPLORE egg ${egg.dim.left},${egg.dim.top} ${egg.dim.width}x${egg.dim.height}")
        run.touch(android.view.MotionEvent.ACTION_DOWN, egg.dim.centerX(), egg.dim.centerY()); run.play(200)
        run.touch(android.view.MotionEvent.ACTION_UP, egg.dim.centerX(), egg.dim.centerY())
        val shown = run.playUntil(5000) { run.dialog("mission_dialog")?.dialog?.isShowing == true }
        println("EXPLORE mission shown=$shown")
        val md = run.dialog("mission_dialog")!!
        printTexts(md.requireView())
        run.play(1500)
        printTexts(md.requireView())
        val ok = md.requireView().findViewById<View>(R.id.okButton)
        run.playUntil(5000) { ok.isEnabled }
        ok.performClick()
        run.play(1500)
        printTexts(md.requireView())
        val cshown = run.playUntil(15000) { run.dialog("mission_complete_dialog")?.dialog?.isShowing == true }
        println("EXPLORE complete shown=$cshown mission=${md.dialog?.isShowing}")
        run.dialog("mission_complete_dialog")?.let { printTexts(it.requireView()); it.requireView().findViewById<View>(R.id.okButton).performClick() }
        run.play(3000)
        println("EXPLORE viewport ${run.state.viewport} wallet=${run.state.wallet}")
        val egg2 = run.state.gameObjects.firstOrNull { it.model is GameObjectModel.Fixed.Artifact }
        println("EXPLORE egg2 $egg2")
        if (egg2 != null) {
          run.touch(android.view.MotionEvent.ACTION_DOWN, egg2.dim.centerX(), egg2.dim.centerY()); run.play(200)
          run.touch(android.view.MotionEvent.ACTION_UP, egg2.dim.centerX(), egg2.dim.centerY())
          val c2 = run.playUntil(5000) { run.dialog("mission_complete_dialog")?.dialog?.isShowing == true }
          println("EXPLORE complete2 shown=$c2")
          run.dialog("mission_complete_dialog")?.let { printTexts(it.requireView()); it.requireView().findViewById<View>(R.id.okButton).performClick() }
          run.play(3000)
          println("EXPLORE viewport ${run.state.viewport} wallet=${run.state.wallet}")
        }
    }
}
