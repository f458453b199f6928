/*
 * Drives the settings dialog through a running game under Robolectric, opening it by pressing the
 * menu button object found in the engine's state. A SoundPool shadow records every raw resource id
 * the game loads in one shared list, so the tests judge which sounds would play by what a posted
 * menu-tap sound event loads. Switch changes are checked three ways: by the sounds loaded, by log
 * lines under the FirebaseAnalytics tag, and by the shared preferences read back after the
 * activity is destroyed and a new one started. Other tests follow the link buttons to started view
 * intents, restart the tutorial, and tap credit rows seven times to reveal hidden dialogs. Every
 * run is kept so that teardown can destroy any activity still alive.
 */
package com.telvorix.evolution

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.SoundPool
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.telvorix.evolution.android.activity.fragment.SettingsViewModel
import androidx.fragment.app.DialogFragment
import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.saving.GameStateSave
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.shadows.ShadowToast

/** Records which raw sounds the game's sound pools load: what the game is about to play. */
@Implements(SoundPool::class)
class LoadRecordingSoundPool : ShadowSoundPool() {
    /**
     * Under Robolectric this replaces SoundPool.load; the id is recorded first and the call is
     * then passed on, so the shadow's own load handling still runs.
     */
    @Implementation
    override fun load(context: Context, resId: Int, priority: Int): Int {
        loads += resId
        return super.load(context, resId, priority)
    }

    companion object {
        /**
         * The list lives in the companion, so every shadow instance and every run shares it, and
         * it outlasts a restart. Only test code empties it. A copy-on-write list lets the test
         * read or clear it while another thread may be adding to it.
         */
        val loads = CopyOnWriteArrayList<Int>()
    }
}

/** The settings dialog: its switches, links, restart-tutorial and credits. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoadRecordingSoundPool::class])
class SettingsTest {
    /**
     * Each started run is kept here so that finish can tear it down after the test.
     */
    private val runs = mutableListOf<GameRun>()
    /**
     * A getter, so each read fetches the application's preferences at that moment rather than a
     * value held from construction.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("EVOLUTION_PREFS", Context.MODE_PRIVATE)
    private val loads = LoadRecordingSoundPool.loads

    /** A returning player, past the tutorial's first steps, so the menu button is there. */
    private fun start(): GameRun {
        // The save is written before GameRun.start so the new run begins from it. A second call,
        // as in the restart step, rewrites the same save, but the settings kept in preferences are
        // left alone.
        GameRun.writeSave(GameStateSave(history = BaseGameHistory(bestMerge = Creature.Microbe.level), models = listOf(Creature.Microbe)))
        return GameRun.start().also { runs += it }
    }

    @After
    fun finish() = runs.forEach { if (!it.activity.isDestroyed) it.controller.pause().stop().destroy() }

    /**
     * Null when no fragment has the tag, when it is not a DialogFragment, or when its dialog is
     * not showing.
     */
    private fun GameRun.shown(tag: String) =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }

    /** Taps [model] (held long enough to select it) until the dialog [tag] shows. */
    private fun GameRun.open(model: GameObjectModel, tag: String): View {
        // Up to three attempts. Each waits up to 15 s for the touch shield to be gone and the
        // model to be present, presses at the button's centre, lets 200 ms of play pass so the
        // press registers as a selection, releases, then waits up to 3 s for the dialog.
        repeat(3) {
            playUntil(15_000) { state.gameObjects.none { it.model == GameObjectModel.TouchShield } && state.gameObjects.any { it.model == model } }
            val button = state.gameObjects.first { it.model == model }
            touch(MotionEvent.ACTION_DOWN, button.dim.centerX(), button.dim.centerY())
            play(200)
            touch(MotionEvent.ACTION_UP, button.dim.centerX(), button.dim.centerY())
            // Returns the dialog's root view, so callers can look up its switches and buttons by
            // id.
            if (playUntil(3000) { shown(tag) != null }) return shown(tag)!!.requireView()
        }
        error("$tag did not show")
    }

    private fun GameRun.settings() = open(GameObjectModel.Fixed.MenuButton, "settings_dialog")
    private fun View.switch(id: Int) = findViewById<SwitchCompat>(id)
    /**
     * FirebaseAnalytics.logEvent writes one line under this tag for each event it accepts, so a
     * rising count means an event got through.
     */
    private fun analyticsLogged() = ShadowLog.getLogsForTag("FirebaseAnalytics").size

    /** Plays the menu tap, as the game does, and returns the sounds loaded for it. */
    private fun GameRun.soundsLoadedForATap(): List<Int> {
        // Cleared first, so the result holds only what was loaded during the 1500 ms after this
        // tap.
        loads.clear()
        post(GameAction.EventAction(Event.PlaySound(SoundTemplate.menuTap)))
        play(1500)
        return loads.toList()
    }

    @Test
    fun switchesChangePlayAndPersistAcrossARestart() {
        val run = start()
        // Sound and ambient sound start on: the era's ambient loop is loaded.
        assertTrue(run.playUntil(5000) { R.raw.era1_amb in loads })
        val settings = run.settings()
        // All three switches start checked on a fresh install.
        listOf(R.id.soundSwitch, R.id.ambientSoundSwitch, R.id.optInSwitch).forEach { assertTrue(settings.switch(it).isChecked) }

        // With ambient off, the tap must still load something, just not the era's ambient loop.
        settings.switch(R.id.ambientSoundSwitch).performClick()
        run.play(500)
        val withoutAmbient = run.soundsLoadedForATap()
        assertTrue(withoutAmbient.isNotEmpty())
        assertFalse(R.raw.era1_amb in withoutAmbient)

        // Turning all sound off greys out the ambient switch and leaves the tap loading nothing.
        settings.switch(R.id.soundSwitch).performClick()
        run.play(500)
        assertFalse(settings.switch(R.id.ambientSoundSwitch).isEnabled)
        assertEquals(emptyList<Int>(), run.soundsLoadedForATap())

        // Analytics events reach the stand-in only while the player opts in.
        val before = analyticsLogged()
        run.post(GameAction.AddDiamonds(Diamonds(1)))
        assertTrue(run.playUntil(2000) { analyticsLogged() > before })
        // After opting out, a second diamond leaves the count at its earlier value, and OPT_IN is
        // stored false; the default of true makes a missing key fail.
        settings.switch(R.id.optInSwitch).performClick()
        run.play(500)
        val logged = analyticsLogged()
        run.post(GameAction.AddDiamonds(Diamonds(1)))
        run.play(1000)
        assertEquals(logged, analyticsLogged())
        assertFalse(prefs.getBoolean("OPT_IN", true))

        // A restart reads the settings back.
        run.controller.pause().stop().destroy()
        // Cleared so that nothing loaded before the restart can count against the new run.
        loads.clear()
        val again = start()
        again.play(2000)
        assertEquals(emptyList<Int>(), again.soundsLoadedForATap())
        val restored = again.settings()
        // All three read back unchecked, because each was clicked off before the restart.
        listOf(R.id.soundSwitch, R.id.ambientSoundSwitch, R.id.optInSwitch).forEach { assertFalse(restored.switch(it).isChecked) }
        assertTrue(prefs.getString("SOUND_RULES", "")!!.contains("\"allowSound\":false"))
    }

    @Test
    fun restartTutorialAndTheLinks() {
        val run = start()
        // Registers a browser activity that handles https view intents, so each link click
        // resolves to an activity and its intent can be checked.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        org.robolectric.Shadows.shadowOf(run.activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
            })
        }
        val settings = run.settings()
        val links = mapOf(
            R.id.facebook to "https://www.facebook.com/example.game",
            R.id.twitter to "https://twitter.com/example_game",
            R.id.instagram to "https://www.instagram.com/example.game/",
            R.id.website to "https://game.example",
            R.id.btnDiscord to "https://discord.gg/exampleinvite",
        )
        // The application shadow queues started intents; nextStartedActivity takes them in order,
        // so each click is paired with its own intent.
        val shadow = org.robolectric.Shadows.shadowOf(run.activity.application)
        links.forEach { (id, url) ->
            assertTrue(settings.findViewById<View>(id).performClick())
            val intent = shadow.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }

        // The tutorial pointer is taken away, then restarting brings a fresh one.
        run.post(GameAction.EventAction(Event.RemoveModel(com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel())))
        // The tutorial model is removed first, so a tutorial model seen afterwards can only come
        // from the restart button.
        assertTrue(run.playUntil(3000) { run.state.gameObjects.none { it.model is com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel } })
        assertTrue(settings.findViewById<View>(R.id.btnRestartTutorial).performClick())
        assertTrue(run.playUntil(3000) { run.state.gameObjects.any { it.model is com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel } })
        run.play(300)
        // The restart also closes the settings dialog.
        assertTrue(run.shown("settings_dialog") == null)
    }

    /** The dialog shown last, if an alert with [title]. */
    private fun alert(title: String) = (ShadowDialog.getLatestDialog() as AlertDialog)
        .takeIf { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == title }

    @Test
    fun creditsAndTheirHiddenToggles() {
        val run = start()
        assertTrue(run.settings().findViewById<View>(R.id.creditsLink).performClick())
        check(run.playUntil(3000) { run.shown("credits_dialog") != null })
        val credits = run.shown("credits_dialog")!!.requireView()
        // Seven clicks on one credit row, then 500 ms of play so the dialog or toast it triggers
        // can appear.
        val tap7 = { id: Int -> repeat(7) { credits.findViewById<View>(id).performClick() }; run.play(500) }

        // The second credit row opens a Config alert whose message mentions Playtime. Its neutral
        // button dismisses it.
        tap7(R.id.credit2)
        val config = alert("Config")!!
        assertTrue(config.findViewById<TextView>(android.R.id.message)!!.text.contains("Playtime"))
        config.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        run.play(100)
        assertFalse(config.isShowing)

        // Test ads are checked off before the third credit row is tapped, so the toast and the
        // flag that follow show that the taps switched them on.
        assertFalse(SettingsViewModel.get(run.activity).testAds.value)
        tap7(R.id.credit3)
        assertEquals("Test ads enabled", ShadowToast.getTextOfLatestToast())
        assertTrue(SettingsViewModel.get(run.activity).testAds.value)

        // The fourth credit row opens an alert titled Upgrades.
        tap7(R.id.credit4)
        assertNotNull(alert("Upgrades"))
    }
}
