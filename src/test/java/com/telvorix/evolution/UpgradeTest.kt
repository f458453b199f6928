package com.telvorix.evolution

import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameWallet
import com.telvorix.evolution.engine.StoreItemType
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.saving.GameStateSave
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    @Test
    fun explore() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        GameRun.writeSave(GameStateSave(
            wallet = GameWallet(energy = Energy(1L, 12L), diamonds = Diamonds(1000)),
            history = BaseGameHistory(bestMerge = Creature.BionicFox.level),
            models = listOf(Creature.BionicFox, Creature.BionicFox),
            config = mapOf("narration" to ConfigHolder("started"))))
        val run = GameRun.start()
        run.play(3000)
        println("EXPLORE rate=${run.state.baseProductionRate} wallet=${run.state.wallet} upgrades=${run.state.upgrades} mult=${run.state.energyProductionMultiplier} tm=${run.state.timeMultiplier}")
        run.state.priceListGenerator.createPriceList(run.state).storeItems.filter { it.type !is StoreItemType.Creature }.forEach {
            println("EXPLORE item ${it.type} ${it.itemDetail.description.name}")
            it.actions.forEach { a -> println("EXPLORE    action $a") }
        }
        fun show(tag: String) {
            val st = run.state
            println("EXPLORE $tag wallet=${st.wallet.energy} d=${st.wallet.diamonds} mult=${st.energyProductionMultiplier} tm=${st.timeMultiplier} upg=${st.upgrades} pu=${st.powerUps.keys} hist=${st.history.purchaseHistory}")
            println("EXPLORE $tag spawners=${st.gameObjects.map { it.model }.filterIsInstance<com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel>()}")
            println("EXPLORE $tag models ${st.gameObjects.map { it.model.javaClass.simpleName }.groupingBy { it }.eachCount()}")
        }
        show("before")
        val items = run.state.priceListGenerator.createPriceList(run.state).storeItems.filter { it.type is StoreItemType.Upgrade && it.type !is StoreItemType.Upgrade.Incremental }
        for (item in items) {
            run.post(item.actions.first())
            run.play(1500)
            show("${item.type}")
        }
        run.play(10000)
        show("after10s")
        println("EXPLORE models ${run.state.gameObjects.map { it.model.javaClass.simpleName }.groupingBy { it }.eachCount()}")
    }
}
