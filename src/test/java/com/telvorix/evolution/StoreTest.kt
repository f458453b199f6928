package com.telvorix.evolution

import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameWallet
import com.telvorix.evolution.engine.StoreItemType
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.saving.GameStateSave
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    @Test
    fun explore() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        GameRun.writeSave(GameStateSave(
            wallet = GameWallet(energy = Energy(2000L)),
            history = BaseGameHistory(bestMerge = Creature.Salamander.level),
            config = mapOf("narration" to ConfigHolder("started"))))
        val run = GameRun.start()
        run.play(1000)
        val bacteria = run.state.priceListGenerator.createPriceList(run.state).storeItems.first { it.type is StoreItemType.Creature && it.itemDetail.description.name.resource.toString() == "Bacteria" }
        println("EXPLORE ${bacteria.actions}")
        run.post(bacteria.actions.first())
        run.play(1000)
        fun show(tag: String) = println("EXPLORE $tag last=${com.telvorix.evolution.android.view.GameViewModel[run.activity].actions.value?.javaClass?.simpleName} engine=${System.identityHashCode(run.engine)} energy=${run.state.wallet.energy} hist=${run.state.history.purchaseHistory} bacteria=${run.state.gameObjects.count { it.model == Creature.Bacteria || (it.model as? com.telvorix.evolution.engine.gameobject.GameObjectModel.Box)?.modelInContainer == Creature.Bacteria }}")
        show("bought")
        repeat(2) {
            run.controller.pause().stop().start().resume()
            run.play(1500)
            show("restart$it")
        }
    }
}
