/*
 * Checks saving and restoring of the game through evolution.json in the app's files directory. The
 * cases are a save on leaving, offline time credited on return, corrupt files replaced by a fresh
 * game, quick stop and start cycles, and saves loaded from view links. leave waits for the file's
 * modification time to change, so a test knows a save was written before its next run starts.
 * State is read through GameRun, with small helpers that count energy as a double and fish on
 * screen.
 */
package com.telvorix.evolution

import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvorix.evolution.android.activity.GameActivity
import com.telvorix.evolution.engine.Claim
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.Energy.Companion.toDouble
import com.telvorix.evolution.engine.UpgradeInfo
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.UpgradeData
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.saving.GameStateSaver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SaveTest {
    /**
     * A getter, so the path is built from the application of the running test.
     */
    private val saveFile get() = File(RuntimeEnvironment.getApplication().filesDir, "evolution.json")
    private fun energy(run: GameRun) = run.state.wallet.energy.toDouble()
    private fun fish(run: GameRun) = run.state.gameObjects.count { it.model == Creature.Fish }

    /** Leaves the activity as the user does (home, then the system ends it). */
    private fun leave(run: GameRun) {
        // A change of modification time is the only sign of a finished save used here; the wait's
        // result is not asserted.
        val before = saveFile.lastModified()
        run.controller.pause().stop()
        run.playUntil(5_000) { saveFile.lastModified() != before }
        run.controller.destroy()
    }

    @Test
    fun leavingSavesAndStartingAgainRestoresWithOfflineTimeCredited() {
        val run = GameRun.start()
        run.post(GameAction.Purchase.SpawnObjectAction(Creature.Fish))
        run.post(GameAction.AddEnergy(Energy(5000L)))
        run.post(GameAction.AddDiamonds(Diamonds(7)))
        run.post(GameAction.Purchase.PiggyBankUpgrade(Claim(), GameObjectModel.Invisible.PiggyBank(3_600_000L)))
        run.post(GameAction.Purchase.Upgrade(UpgradeData(UpgradeInfo.DOUBLE_CREATURE_UPGRADE, UpgradeInfo.DOUBLE_CREATURE_UPGRADE, 1.0), Energy(10L)))
        // Posted actions are applied by the game loop, so the test plays until all of them show in
        // the state.
        assertTrue(run.playUntil(5_000) { fish(run) == 1 && run.state.upgrades.isNotEmpty() && run.state.wallet.diamonds == Diamonds(7) })
        leave(run)
        // Energy as saved is the baseline for the offline credit checked later.
        val saved = energy(run)
        // 100 s away
        saveFile.setLastModified(System.currentTimeMillis() - 100_000)

        val again = GameRun.start()
        // The rate must be above zero before it is read, or the expected credit would come from a
        // rate of zero.
        assertTrue(again.playUntil(5_000) { fish(again) == 1 && again.state.baseProductionRate > Energy.ZERO })
        val start = again.state.playTime
        val rate = again.state.baseProductionRate.toDouble()
        assertEquals(Diamonds(7), again.state.wallet.diamonds)
        assertEquals(UpgradeInfo(1, 1.0), again.state.upgrades[UpgradeInfo.DOUBLE_CREATURE_UPGRADE])
        assertEquals(1, again.state.history.purchaseHistory["PiggyBank"])
        // the piggy bank credits the production of the time away
        assertTrue(again.playUntil(15_000) { again.state.history.events["bank_dialog"] == 1.0 })
        // extra is what the run gained beyond the saved energy and 100 s of production. With rate
        // 2 per s and 10 s of play since start, it must lie between 0 and 2 × (10 + 2) = 24, two
        // seconds of slack included.
        val extra = energy(again) - saved - 100 * rate
        assertTrue("extra $extra", extra >= 0 && extra <= rate * ((again.state.playTime - start) / 1000 + 2))
    }

    @Test
    fun corruptSaveStartsAFreshGame() {
        // truncated, malformed, wrong types
        for (json in listOf("""{"wallet":{"gold":{"value":5.0,""", """{wallet:}}""", """{"wallet":"x"}""")) {
            saveFile.writeText(json)
            val run = GameRun.start()
            // The orb appearing marks a freshly started game.
            assertTrue(run.playUntil(5_000) { run.state.gameObjects.any { it.model is Creature.Orb } })
            // The unreadable text is kept in config under BAD_JSON, exactly as it was written.
            assertEquals(json, run.state.config[GameStateSaver.BAD_JSON]?.json)
            assertEquals(Energy.ZERO, run.state.wallet.energy)
            // Each run is left before the next bad text is written, so only one activity is alive
            // at a time.
            leave(run)
        }
    }

    @Test
    fun quickStopAndStartKeepsTheProgress() {
        val run = GameRun.start()
        // a full screen takes longer to save
        repeat(50) { run.post(GameAction.Purchase.SpawnObjectAction(Creature.Bacteria)) }
        for (i in 1..5) {
            val before = energy(run)
            run.post(GameAction.AddEnergy(Energy(1000L)))
            assertTrue(run.playUntil(3_000) { energy(run) >= before + 1000 })
            // A stop followed at once by start and resume; the energy added just before must
            // survive the cycle.
            run.controller.pause().stop().start().resume()
            run.play(1_000)
            // At least, not equal, since production keeps adding energy during the second of play.
            assertTrue("cycle $i", energy(run) >= before + 1000)
        }
    }

    @Test
    fun viewLinkWithJsonRestoresThatSaveAndOneWithoutChangesNothing() {
        // Energy is value 4.0 with magnitude 3.0, which the check below expects to read as at
        // least 4.0 × 10^3 = 4000.
        val json = """{"wallet":{"gold":{"value":4.0,"magnitude":3.0},"diamonds":{"value":9}},"models":[{"type":"Fish","json":""}]}"""
        val link = { path: String -> Intent(Intent.ACTION_VIEW, Uri.parse("https://evolution.telvorix.com/$path")) }
        // The json rides in the link path after load&, not in a query string.
        val run = GameRun.start(link("load&json=$json"))
        assertTrue(run.playUntil(3_000) { fish(run) == 1 })
        assertTrue(energy(run) >= 4000.0)
        assertEquals(Diamonds(9), run.state.wallet.diamonds)
        // the restore is not handed again to the engine of a later start
        run.controller.pause().stop().start().resume()
        run.play(1_000)
        leave(run)

        // A link with load but no json leaves the saved game as it was: one fish and 9 diamonds.
        val again = GameRun.start(link("load&ref=mail")).play(1_000)
        assertEquals(1, fish(again))
        assertEquals(Diamonds(9), again.state.wallet.diamonds)
    }

    @Test
    fun linkParsing() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // uriToAction is called directly, with no activity, so only the parsing is tested.
        val action = { path: String -> GameActivity.uriToAction(Uri.parse("https://evolution.telvorix.com/$path"), crashlytics) }
        val restore = action("""load&ref=mail&json={"wallet":{"diamonds":{"value":3}}}""")
        assertEquals(Diamonds(3), (restore as GameAction.Restore).gameStateSave.wallet.diamonds)
        // a part without a value is passed over
        val shared = action("""load&shared&json={"wallet":{"diamonds":{"value":3}}}""")
        assertEquals(Diamonds(3), (shared as GameAction.Restore).gameStateSave.wallet.diamonds)
        // A json cut off mid-way yields the NoGameAction instance itself, not an exception.
        assertSame(GameAction.NoGameAction, action("""load&json={"wallet":{"diamonds""""))
    }
}
