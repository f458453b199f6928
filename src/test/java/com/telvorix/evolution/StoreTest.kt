package com.telvorix.evolution

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameWallet
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.saving.GameStateSave
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    @Test
    fun explore() {
        GameRun.writeSave(GameStateSave(
            wallet = GameWallet(energy = Energy(1000L)),
            history = BaseGameHistory(bestMerge = Creature.Salamander.level),
            models = listOf(Creature.RedFox, Creature.RedFox),
            config = mapOf("narration" to ConfigHolder("started"))))
        val run = GameRun.start()
        val found = run.playUntil(10_000) { run.state.gameObjects.any { it.model is GameObjectModel.Fixed.StoreButton } }
        println("EXPLORE store button found=$found wallet=${run.state.wallet} rate=${run.state.baseProductionRate}")
        run.play(2000)
        run.state.gameObjects.filter { it.model is GameObjectModel.Fixed }.forEach { println("EXPLORE obj ${it.model.javaClass.name} ${it.dim.left},${it.dim.top} ${it.dim.width}x${it.dim.height}") }
        for (cls in listOf(GameObjectModel.Fixed.StoreButton::class.java, GameObjectModel.Fixed.UpgradesButton::class.java, GameObjectModel.Fixed.DiamondPanel::class.java)) {
            val button = run.state.gameObjects.firstOrNull { cls.isInstance(it.model) } ?: continue
            run.tap(button.dim.centerX(), button.dim.centerY())
            run.play(1000)
            run.activity.supportFragmentManager.fragments.forEach {
                println("EXPLORE fragment ${it.javaClass.simpleName}")
                val list = it.view?.findViewById<RecyclerView>(R.id.store_item_list)
                println("EXPLORE list items=${list?.adapter?.itemCount}")
                (it as? DialogFragment)?.dialog?.window?.decorView?.let { v -> printTexts(v) }
                (it as? DialogFragment)?.dismiss()
            }
            run.play(500)
        }
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown) println("EXPLORE text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
