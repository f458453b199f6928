package com.telvorix.evolution

import android.view.View
import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameWallet
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.saving.GameStateSave
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ExploreStoreTest {
    @Test
    fun explore() {
        ShadowChoreographer.setPaused(true)
        val run = startFromSave(GameStateSave(wallet = GameWallet(energy = Energy(1000L)), history = BaseGameHistory(bestMerge = Creature.Salamander.level)))
        run.playUntil { run.state.gameObjects.any { it.model is GameObjectModel.Fixed.StoreButton } }
        fun show(tag: String) = println("EXPLORE $tag frags=${run.activity.supportFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.isResumed }} sel=${run.state.gameObjects.filter { it.state !is com.telvorix.evolution.engine.gameobject.GameObjectState.Normal }.map { it.model.javaClass.simpleName }} blocked=${run.state.ephemeralState["game_blocked"]} pressed=${run.state.gameObjects.filter { it.model is GameObjectModel.Fixed }.map { it.model.javaClass.simpleName + "=" + it.tags.getTag(com.telvorix.evolution.engine.gameobject.TagId.Pressed) }.filter { !it.endsWith("None@" ) }.take(0)}")
        repeat(3) { i ->
            val b = run.state.gameObjects.first { it.model is GameObjectModel.Fixed.StoreButton }
            run.play(500)
            run.tap(b.dim.centerX(), b.dim.centerY()); run.play(1000); show("open$i")
            val store = run.activity.supportFragmentManager.findFragmentByTag("store_dialog") as? androidx.fragment.app.DialogFragment
            store?.requireView()?.findViewById<View>(R.id.closeButton)?.performClick(); run.play(1000); show("closed$i")
        }
    }
}
