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
        androidx.lifecycle.ViewModelProvider(run.activity)[com.telvorix.evolution.android.activity.fragment.RemoteConfigViewModel::class.java]
            .setTestConfig(mapOf("report_split_install_error" to com.telvorix.evolution.engine.ConfigHolder("report")))
        run.post(GameAction.EventAction(Event.RequestPackage(com.telvorix.evolution.engine.artist.art.PackageName.WorldOne)))
        run.play(3000)
        val d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        println("EXPLORE alert=$d showing=${d?.isShowing}")
        val ad = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        println("EXPLORE dialog=$ad showing=${ad?.isShowing}")
        (ad as? androidx.appcompat.app.AlertDialog)?.let { printTexts(it.window!!.decorView) }
    }
}
