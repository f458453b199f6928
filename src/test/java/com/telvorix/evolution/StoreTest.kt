package com.telvorix.evolution

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameWallet
import com.telvorix.evolution.engine.action.GameAction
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
        val run = GameRun.start()
        run.post(GameAction.Restore(GameStateSave(history = BaseGameHistory(bestMerge = Creature.Salamander.level)), 0))
        val found = run.playUntil(10_000) { run.state.gameObjects.any { it.model is GameObjectModel.Fixed.StoreButton } }
        println("EXPLORE store button found=$found")
        run.state.gameObjects.forEach { println("EXPLORE obj ${it.model.javaClass.name} ${it.dim.left},${it.dim.top} ${it.dim.width}x${it.dim.height}") }
        val button = run.state.gameObjects.first { it.model is GameObjectModel.Fixed.StoreButton }
        run.state.priceListGenerator.createPriceList(run.state).storeItems.forEach { println("EXPLORE item ${it.type} ${it.itemDetail.description} ${it.actions.map { a -> (a as? GameAction.Purchase)?.price }}") }
        run.tap(button.dim.centerX(), button.dim.centerY())
        run.play(1000)
        run.activity.supportFragmentManager.fragments.forEach {
            println("EXPLORE fragment ${it.javaClass.simpleName}")
            (it as? DialogFragment)?.dialog?.window?.decorView?.let { v -> printTexts(v) }
        }
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown) println("EXPLORE text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
