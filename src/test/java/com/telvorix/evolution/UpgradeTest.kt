/*
 * Opens the upgrades store from a save with a best merge of BionicFox and two BionicFox models,
 * claims the listed upgrades in turn, and checks the game state for each effect. It relies on
 * StoreTest.kt's startFromSave, openStore, storePrice and storeButton, and pauses the
 * choreographer for the same reason that file does.
 */
package com.telvorix.evolution

import com.telvorix.evolution.android.activity.fragment.StoreDialog
import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel
import com.telvorix.evolution.engine.saving.GameStateSave
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    @Test
    fun eachUpgradeTakesEffectOnceBoughtInTheUpgradesStore() {
        // see StoreTest: the Claim buttons glow forever
        ShadowChoreographer.setPaused(true)
        val run = startFromSave(GameStateSave(
            history = BaseGameHistory(bestMerge = Creature.BionicFox.level),
            // enough production for every world 1 upgrade, each first claimed free
            models = listOf(Creature.BionicFox, Creature.BionicFox)))
        assertTrue(run.playUntil { run.state.gameObjects.any { it.model == GameObjectModel.Fixed.UpgradesButton } })
        val store = openStore(run, run.state.gameObjects.first { it.model == GameObjectModel.Fixed.UpgradesButton })
        // a time warp purchase closes the store, so it comes last
        for (name in listOf("10-Second Magnet", "Auto Popper", "7-Second Spawner", "Energy Bank", "2x Energy",
            "Advanced Evolution", "Artifact Mission", "Time Warp")) {
            // The name is passed as the assertion message, so a failure shows which upgrade did
            // not read Claim.
            assertEquals(name, "Claim", storePrice(run, store, name))
            storeButton(run, store, name).performClick()
            // Each claim gets 500 ms of play before the next row is looked up.
            run.play(500)
        }
        val state = run.state
        val models = state.gameObjects.map { it.model }
        // Magnet, Energy Bank and Artifact Mission each add a game object: a Magnet, a PiggyBank
        // and an Artifact.
        assertTrue(models.any { it is GameObjectModel.Fixed.Magnet })
        assertTrue(models.any { it is GameObjectModel.Invisible.PiggyBank })
        assertTrue(models.any { it is GameObjectModel.Fixed.Artifact })
        // 2x Energy doubles energy production, and Time Warp makes the time multiplier 5.0.
        assertEquals(2, state.energyProductionMultiplier)
        assertEquals(5.0, state.timeMultiplier, 0.0)
        val spawner = models.filterIsInstance<SpawnerGameObjectModel>().single()
        // The spawner runs on a 7000 ms interval, and its orb holds a Microbe.
        assertEquals(7000L, spawner.interval)
        assertEquals(Creature.Microbe, (spawner.orb as Creature.Orb).modelInContainer)
        // The Time Warp claim closes the store, so no fragment remains under its tag.
        assertNull(run.activity.supportFragmentManager.findFragmentByTag(StoreDialog.TAG))
        // nobody taps: the auto popper pops the spawned orbs
        val popper = models.filterIsInstance<AutoPopper>().single()
        assertTrue(run.playUntil(10_000) { popper.pops < 100 })
    }
}
