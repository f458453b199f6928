package com.telvorix.evolution

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.telvorix.evolution.android.activity.AdState
import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.android.activity.fragment.MissionCompleteDialog
import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.CreatureMergeEventCreator
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.EraFinder
import com.telvorix.evolution.engine.PowerBoltState
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.MissionTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.saving.GameStateSave
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The XML ("A") dialogs, opened by the engine's events or the player's taps. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val runs = mutableListOf<GameRun>()

    private fun start() = GameRun.start().also { runs += it }

    /** Ends the game loops, so no engine keeps running into the next test. */
    @After
    fun finish() = runs.forEach { it.controller.pause().stop().destroy() }

    private fun GameRun.shown(tag: String): DialogFragment? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)
            ?.takeIf { it.dialog?.isShowing == true }

    private fun GameRun.await(tag: String): View {
        check(playUntil(10_000) { shown(tag) != null }) { "$tag did not show" }
        return shown(tag)!!.requireView()
    }

    /** Starts the game as a returning player whose save, [away] ms old, is [save]. */
    private fun start(save: GameStateSave, away: Long = 0): GameRun {
        GameRun.writeSave(save)
        File(RuntimeEnvironment.getApplication().filesDir, "evolution.json").setLastModified(System.currentTimeMillis() - away)
        return start().apply {
            check(playUntil { save.models.all { m -> state.gameObjects.any { it.model == m } } }) { "not restored" }
            play(2000)
        }
    }

    /** What takes touches away from the game: shields the engine spreads (narration, fanfares), selections. */
    private fun GameRun.blockers() = state.gameObjects.filter {
        it.model == GameObjectModel.TouchShield || it.state is GameObjectState.Selected
    }.map { it.model.javaClass.simpleName }

    /**
     * Presses [obj] (down, held long enough to select it, up) until the dialog [tag] shows, once
     * nothing else takes the touches; the engine's overlays come and go as it plays.
     */
    private fun GameRun.pressFor(obj: GameObject, tag: String): View {
        repeat(3) {
            playUntil(15_000) { blockers().isEmpty() }
            val y = obj.dim.centerY() + state.viewport.dim.top
            touch(MotionEvent.ACTION_DOWN, obj.dim.centerX(), y)
            play(200)
            touch(MotionEvent.ACTION_UP, obj.dim.centerX(), y)
            if (playUntil(3000) { shown(tag) != null }) return shown(tag)!!.requireView()
        }
        error("$tag did not show; ${blockers()}")
    }

    /**
     * Drags one of the two creatures of [model] onto the other until [done]. Creatures wander and
     * may overlap, so the drag goes from the one the touch picked up to where the other is. The
     * helpers the game keeps selectable may lie over a resting creature, so the drag starts from a
     * spot where the game's hit test picks a creature itself.
     */
    private fun GameRun.merge(model: GameObjectModel, done: () -> Boolean) {
        repeat(3) {
            playUntil(15_000) { blockers().isEmpty() }
            val (a, b) = state.gameObjects.filter { it.model == model }.sortedBy { spot(it) == null }
            val top = state.viewport.dim.top
            val (x, y) = spot(a) ?: Pair(a.dim.centerX(), a.dim.centerY() + top)
            touch(MotionEvent.ACTION_DOWN, x, y)
            // a lagging engine would take the moves in the same frame as the press, before anything is picked up
            playUntil(1000) { a.state is GameObjectState.Selected || b.state is GameObjectState.Selected }
            val other = if (b.state is GameObjectState.Selected) a else b
            for (i in 1..10) {
                touch(MotionEvent.ACTION_MOVE, x + (other.dim.centerX() - x) * i / 10, y + (other.dim.centerY() + top - y) * i / 10)
                play(GameRun.STEP)
            }
            touch(MotionEvent.ACTION_UP, other.dim.centerX(), other.dim.centerY() + top)
            if (playUntil(3000, done)) return
        }
        error("no merge; ${blockers()}")
    }

    /** The first-ad reward offers are behind the player, so no popup reward comes in between. */
    private val PAST_FIRST_ADS = mapOf("reward_stage" to ConfigHolder("double_creature"))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    @Test
    fun bankShowsBankedEnergyAndTheAdAddsIt() {
        val run = start(
            GameStateSave(models = listOf(Creature.ArcticFox, GameObjectModel.Invisible.PiggyBank(3_600_000))),
            away = 600_000,
        )
        val banked = run.state.baseProductionRate * 600
        val bank = run.await("bank_dialog")
        assertEquals(banked.toFormattedString() + banked.toFormattedMagnitude(), bank.text(R.id.bankAmount))
        // While no ad is ready the button waits, with its spinner.
        val ads = ViewModelProvider(run.activity)[AdViewModel::class.java]
        val ok = bank.findViewById<View>(R.id.okButton)
        ads.setAdState(AdState.NotReady)
        run.play(200)
        assertFalse(ok.isEnabled)
        assertEquals(View.VISIBLE, bank.findViewById<View>(R.id.progressBar).visibility)
        ads.setAdState(AdState.Ready)
        run.play(200)
        assertTrue(ok.isEnabled)
        val before = run.state.wallet.energy
        bank.click(R.id.okButton)
        assertTrue(run.playUntil(3000) { run.state.wallet.energy >= before + banked })
        assertNull(run.shown("bank_dialog"))
    }

    private fun openBoostDialog(): Pair<GameRun, View> {
        val run = start(GameStateSave(history = BaseGameHistory(bestMerge = Creature.ArcticFox.level),
            models = listOf(Creature.Fish, Creature.ArcticFox, Creature.ArcticFox), config = PAST_FIRST_ADS))
        check(run.playUntil { run.state.ephemeralState["power_bolt_state"]?.ephemeralItem == PowerBoltState.Enabled }) {
            "power bolt not enabled: ${run.state.ephemeralState} ${run.state.powerUps}"
        }
        return run to run.pressFor(run.state.gameObjects.first { it.model == GameObjectModel.Fixed.PowerBolt }, "boost_dialog")
    }

    @Test
    fun boostYesShowsTheAdThenTheRewardDialogAndGrantsTheBoost() {
        val (run, boost) = openBoostDialog()
        val name = boost.text(R.id.title)
        assertTrue(run.playUntil(5000) { boost.findViewById<View>(R.id.yesButton).isEnabled })
        boost.click(R.id.yesButton)
        // The engine shows the ad (stand-in), then the reward dialog names the boost.
        val reward = run.await("mission_complete_dialog")
        assertEquals(name, reward.text(R.id.rewardName))
        val bolt = { run.state.ephemeralState["power_bolt_state"]?.ephemeralItem }
        assertEquals(PowerBoltState.Enabled, bolt())
        reward.click(R.id.okButton)
        // Granted on collecting: the boost runs and the power bolt shows it active.
        assertTrue(run.playUntil(5000) { bolt() == PowerBoltState.Active })
    }

    @Test
    fun boostNoRechargesThePowerBolt() {
        val (run, boost) = openBoostDialog()
        boost.click(R.id.noButton)
        assertTrue(run.playUntil(3000) { run.state.ephemeralState["recharge_powerbolt"] != null })
        assertTrue(run.playUntil(3000) { run.state.ephemeralState["power_bolt_state"]?.ephemeralItem == PowerBoltState.Disabled })
        assertTrue(run.state.powerUps.isEmpty())
    }

    @Test
    fun missionCountsDownTheAdTakesHalfAnHourAndCompletionPaysAndGoesHome() {
        val artifact = GameObjectModel.Fixed.Artifact(MissionTrigger(TimedTrigger(30 * 60_000L + 10_000)))
        val run = start(GameStateSave(history = BaseGameHistory(bestMerge = Creature.Salamander.level),
            models = listOf(artifact), config = PAST_FIRST_ADS))
        val egg = run.state.gameObjects.first { it.model is GameObjectModel.Fixed.Artifact }
        val mission = run.pressFor(egg, "mission_dialog")
        assertTrue(mission.text(R.id.timeLeft).startsWith("00h 30m"))
        assertTrue(run.playUntil(5000) { mission.findViewById<View>(R.id.okButton).isEnabled })
        mission.click(R.id.okButton)
        assertTrue(run.playUntil(3000) { mission.text(R.id.timeLeft).startsWith("00h 00m") })
        // At zero the countdown gives way to the mission-complete dialog.
        run.await("mission_complete_dialog")
        assertTrue(run.shown("mission_complete_dialog") is MissionCompleteDialog)
        assertNull(run.shown("mission_dialog"))
        run.shown("mission_complete_dialog")!!.dismiss()
        run.play(500)
        // The completed artifact, tapped, pays out and the dialog's Collect goes home.
        val complete = run.pressFor(egg, "mission_complete_dialog")
        assertTrue(run.state.wallet.diamonds > Diamonds(0))
        assertEquals(run.activity.getString(R.string.creature_name_salamander), complete.text(R.id.creatureName))
        assertTrue(run.state.gameObjects.none { it.model is GameObjectModel.Fixed.Artifact })
        assertEquals(0, run.state.viewport.dim.top)
        complete.click(R.id.okButton)
        assertTrue(run.playUntil(3000) { run.state.viewport.dim.top > 0 })
    }

    @Test
    fun bestMergeShowsTheTimelineAndShareSendsTheLinkForADiamond() {
        val run = start(GameStateSave(
            history = BaseGameHistory(bestMerge = Creature.Microbe.level), models = listOf(Creature.Microbe, Creature.Microbe)))
        run.merge(Creature.Microbe) { run.shown("merge_dialog") != null }
        val merge = run.await("merge_dialog")
        assertEquals(run.activity.getString(R.string.creature_name_mitochondria), merge.text(R.id.creatureName))
        run.play(1000)
        // Era one's five creatures: those below the best merge in colour, the rest greyed, slot six empty.
        val timeline = listOf(R.id.timeline1, R.id.timeline2, R.id.timeline3, R.id.timeline4, R.id.timeline5, R.id.timeline6)
            .map { merge.findViewById<View>(it).findViewById<ImageView>(R.id.creatureImage) }
        assertTrue(timeline.take(5).all { it.drawable != null })
        assertNull(timeline[5].drawable)
        assertEquals(listOf(false, false, false, true, true), timeline.take(5).map { ImageViewCompat.getImageTintList(it) != null })

        val diamonds = run.state.wallet.diamonds
        merge.click(R.id.offerButton)
        val share = run.await("share_dialog")
        share.click(R.id.offerButton)
        val chooser = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(run.activity.getString(R.string.betaUrl), send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(run.playUntil(2000) { run.state.wallet.diamonds == diamonds + Diamonds(1) })
        assertNull(run.shown("share_dialog"))
    }

    @Test
    fun finalMergeShowsTheEndGameDialogWhoseButtonOpensTheSignUpPage() {
        val best = CreatureMergeEventCreator.BEST_CREATURE
        val run = start(GameStateSave(
            history = BaseGameHistory(bestMerge = best.level), models = listOf(best, best), config = PAST_FIRST_ADS))
        run.post(GameAction.Navigate(EraFinder().homeToEra(best.home as GameObjectModel.Home.Background)))
        run.play(2000)
        run.merge(best) { run.shown("end_game_dialog") != null }
        val end = run.await("end_game_dialog")
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(run.activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
            })
        }
        end.click(R.id.okButton)
        assertEquals("https://game-signup.example/#signUp", shadowOf(run.activity).nextStartedActivity.dataString)
        assertNull(run.shown("end_game_dialog"))
    }

    @Test
    fun mergingIntoAFullHomeSaysThereAreTooManyCreatures() {
        val run = start(GameStateSave(
            history = BaseGameHistory(bestMerge = Creature.WalkingFish.level),
            models = listOf(Creature.Fish, Creature.Fish) + List(16) { Creature.WalkingFish }, config = PAST_FIRST_ADS))
        run.merge(Creature.Fish) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(run.activity.getString(R.string.too_many_creatures), ShadowToast.getTextOfLatestToast())
        assertEquals(2, run.state.gameObjects.count { it.model == Creature.Fish })
    }
}
