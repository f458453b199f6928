package com.telvorix.evolution

import com.telvorix.evolution.engine.Claim
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.UpgradeInfo
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.UpgradeData
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SaveTest {
    @Test
    fun explore() {
        val run = GameRun.start().play(1000)
        run.post(GameAction.Purchase.SpawnObjectAction(Creature.Fish))
        run.play(300)
        run.post(GameAction.AddEnergy(Energy(5000L)))
        run.play(300)
        run.post(GameAction.AddDiamonds(Diamonds(7)))
        run.play(300)
        run.post(GameAction.Purchase.PiggyBankUpgrade(Claim(), GameObjectModel.Invisible.PiggyBank(3_600_000L)))
        run.play(300)
        run.post(GameAction.Purchase.Upgrade(UpgradeData(UpgradeInfo.DOUBLE_CREATURE_UPGRADE, UpgradeInfo.DOUBLE_CREATURE_UPGRADE, 1.0), Energy(10L)))
        run.play(1000)
        val s = run.state
        println("E1 wallet=${s.wallet} rate=${s.baseProductionRate} play=${s.playTime} upg=${s.upgrades} hist=${s.history} models=${s.gameObjects.map { it.model.javaClass.simpleName }}")
        run.controller.pause().stop()
        run.play(1000)
        val file = File(RuntimeEnvironment.getApplication().filesDir, "evolution.json")
        println("E2 exists=${file.exists()} len=${file.length()} text=${file.readText().take(1500)}")
        run.controller.destroy()
        file.setLastModified(System.currentTimeMillis() - 100_000)
        val run2 = GameRun.start()
        for (i in 0..12) {
            val s2 = run2.state
            println("E3 t=$i wallet=${s2.wallet} rate=${s2.baseProductionRate} play=${s2.playTime} since=${s2.timeSinceSave} upg=${s2.upgrades} hist=${s2.history} models=${s2.gameObjects.map { it.model.javaClass.simpleName }}")
            run2.play(1000)
        }
    }
}
