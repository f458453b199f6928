/*
 * Exercises the game's links to outside services inside a Robolectric activity. These are ad
 * loading and showing through AdViewModel, remote config values reaching the engine's config,
 * analytics events and the opt-out setting, the review prompt, on-demand package installs with the
 * update check, and the messaging service. Most checks read what those services wrote to ShadowLog
 * under their own tags, so events() and the Crashlytics and PlayCore log reads are how the tests
 * observe them. start sets remote config values before the activity exists and records the run, so
 * reset can destroy it and clear the values when the test ends.
 */
package com.telvorix.evolution

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvorix.evolution.android.activity.AdControl
import com.telvorix.evolution.android.activity.AdState
import com.telvorix.evolution.android.activity.AdType
import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.android.activity.InvalidConfigException
import com.telvorix.evolution.android.activity.RemoteAdData
import com.telvorix.evolution.android.activity.fragment.RemoteConfigViewModel
import com.telvorix.evolution.android.activity.fragment.SettingsViewModel
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.TimeWarpData
import com.telvorix.evolution.engine.UpgradePriceData
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.PackageName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Ads, remote config, analytics, the review prompt, Play Core and messaging, through their stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private val runs = mutableListOf<GameRun>()

    @After
    fun reset() {
        // Clears the values a test set, so the next test starts from the defaults.
        FirebaseRemoteConfig.getInstance().setActiveValues(emptyMap())
        runs.forEach { it.controller.pause().stop().destroy() }
    }

    private fun start(config: Map<String, String> = emptyMap()): GameRun {
        // Set before the activity is built, so the values are in place when the game starts.
        FirebaseRemoteConfig.getInstance().setActiveValues(config)
        return GameRun.start().also { runs += it }
    }

    /** The events the analytics stand-in accepted, in order. */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.removePrefix("event ").substringBefore(" {") }

    /**
     * ViewModelProvider on the activity returns its scoped instance, the same one the game itself
     * uses.
     */
    private val GameRun.ads get() = ViewModelProvider(activity)[AdViewModel::class.java]

    /**
     * The ad state as the engine holds it in ephemeral state, as distinct from ads.adState in the
     * view model.
     */
    private fun GameRun.engineAdState() = state.ephemeralState["ad_state"]?.ephemeralItem

    /**
     * The newest alert still on screen, or null; dismissed dialogs stay in the shown list, which
     * is why isShowing filters them.
     */
    private fun GameRun.shownAlert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    @Test
    fun adStateReachesEngineAndPopupAdShows() {
        val run = start()
        // Ads load asynchronously, so the wait is long before the engine hears of the ready state.
        assertTrue(run.playUntil(8000) { run.engineAdState() == EphemeralData.AdState.Ready })
        run.post(GameAction.EventAction(Event.ShowPopupAd(AdType.Interstitial)))
        assertTrue(run.playUntil(2000) { "ad_shown_interstitial" in events() })
        assertTrue(events().containsAll(listOf("ad_show_popup", "ad_show_interstitial", "ad_shown")))
        // The shown interstitial is spent; the rewarded one still counts as an ad ready.
        run.post(GameAction.EventAction(Event.ShowPopupAd(AdType.Interstitial)))
        assertTrue(run.playUntil(2000) { "ad_shown_reward" in events() })
        // Once both ads are shown none is left, so the engine goes to NotReady, then back to Ready
        // when a new ad has loaded.
        assertTrue(run.playUntil(2000) { run.engineAdState() == EphemeralData.AdState.NotReady })
        assertTrue(run.playUntil(5000) { run.engineAdState() == EphemeralData.AdState.Ready })
    }

    @Test
    fun rewardedAdRewardsOnlyWhenAnAdShows() {
        val run = start()
        // Waits on the view model's own state rather than on the engine's copy of it.
        assertTrue(run.playUntil(8000) { run.ads.adState.value == AdState.Ready })
        run.play(500)
        var rewards = 0
        repeat(3) {
            // Each request asks for the rewarded type; the callback counts how many rewards were
            // granted.
            run.ads.sendAdControl(AdControl.ShowAd("bank", AdType.Rewarded) { rewards++ })
            run.play(300)
        }
        // The rewarded ad, then the interstitial in its place; the third finds none ready.
        assertEquals(3, events().count { it == "ad_show_bank" })
        assertEquals(2, events().count { it == "ad_shown" })
        // Two ads showed, so two rewards; the third request still logged its show event but
        // granted nothing.
        assertEquals(2, rewards)
    }

    @Test
    fun testAdsSwitchTheUnitIds() {
        // Two unit ids, compared only for equality with what the view model ends up holding.
        val ids = RemoteAdData("ca-app-pub-0000000000000000/1", "ca-app-pub-0000000000000000/2")
        val run = start(mapOf("remote_ad_data" to RemoteAdData.toJson(ids)))
        // The engine config entry under this key holds whether test ads are on, false at first.
        assertTrue(run.playUntil(5000) { run.state.config["remote_ad_data"]?.value == "false" })
        assertEquals(ids, run.ads.adData.value)
        // Turning test ads on swaps the remote ids for the built-in test ones and flips the
        // engine's flag to true.
        SettingsViewModel.get(run.activity).setTestAds(true)
        assertTrue(run.playUntil(3000) { run.state.config["remote_ad_data"]?.value == "true" })
        assertEquals(RemoteAdData.testRemoteAdData, run.ads.adData.value)
    }

    @Test
    fun remoteConfigDefaultsReachTheEngine() {
        val run = start()
        val defaults = FirebaseRemoteConfig.getInstance().all
        // Every default known to remote config must show up as a key of the engine's config.
        assertTrue(run.playUntil(3000) { run.state.config.keys.containsAll(defaults.keys) })
        // time_warp arrives parsed into a typed TimeWarpData, not as raw text.
        assertEquals(TimeWarpData(600000, 5.0), run.state.config["time_warp"]?.value)
        assertTrue(run.state.config["sprite_time_upgrade_tier_1"]?.value is UpgradePriceData)
        assertEquals("a", run.state.config["store_dialog"]?.value)
    }

    @Test
    fun invalidConfigValuesAreLeftOutAndReported() {
        // A warp with timeMultiple 0.0 parses as JSON but is rejected as invalid, unlike
        // creature_price, which does not parse at all.
        val noWarp = """{"warpDuration":600000,"timeMultiple":0.0}"""
        val run = start(mapOf(
            "time_warp" to noWarp,
            "creature_price" to "{",
            "store_dialog" to "b"
        ))
        // The valid key arriving shows the values were processed; the rejected keys are then
        // absent, not filled with their defaults, although time_warp has one.
        assertTrue(run.playUntil(3000) { run.state.config["store_dialog"]?.value == "b" })
        assertNull(run.state.config["time_warp"])
        assertNull(run.state.config["creature_price"])
        val reported = ShadowLog.getLogsForTag("FirebaseCrashlytics").mapNotNull { (it.throwable as? InvalidConfigException)?.message }
        // Each rejected value is reported to Crashlytics as an InvalidConfigException naming key
        // and raw text; sorting makes the report order not matter.
        assertEquals(listOf("Bad creature_price: {", "Bad time_warp: $noWarp"), reported.sorted())
    }

    @Test
    fun analyticsOnlyWhileOptedIn() {
        val run = start()
        // The rewarded ad loading shows analytics is already logging before the first check.
        assertTrue(run.playUntil(8000) { "ad_loaded_reward" in events() })
        val settings = SettingsViewModel.get(run.activity)
        run.post(GameAction.EventAction(Event.AddDiamonds(Diamonds(1))))
        assertTrue(run.playUntil(2000) { "earn_virtual_currency" in events() })
        // Opting out is stored in EVOLUTION_PREFS as OPT_IN false, as asserted below.
        settings.setAnalytics(false)
        run.play(500)
        val before = events()
        run.post(GameAction.EventAction(Event.AddDiamonds(Diamonds(1))))
        var shown = false
        // Ads keep showing while opted out; only the analytics events stop.
        run.ads.sendAdControl(AdControl.ShowAd("bank", AdType.Rewarded) { shown = true })
        run.play(1500)
        assertTrue(shown)
        // Both diamonds reached the wallet, so the game still acts on the events while nothing is
        // logged.
        assertEquals(Diamonds(2), run.state.wallet.diamonds)
        assertEquals(before, events())
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("EVOLUTION_PREFS", 0).getBoolean("OPT_IN", true))
        // the last thing done while opted out is not sent on opting in again
        run.post(GameAction.EventAction(Event.AddDiamonds(Diamonds(1))))
        assertTrue(run.playUntil(2000) { run.state.wallet.diamonds == Diamonds(3) })
        run.play(200)
        settings.setAnalytics(true)
        run.play(500)
        // The count is still 1 after opting in again, so the diamond added while opted out was
        // never logged late.
        assertEquals(1, events().count { it == "earn_virtual_currency" })
        run.post(GameAction.EventAction(Event.AddDiamonds(Diamonds(1))))
        // A new event after opting back in is logged again.
        assertTrue(run.playUntil(2000) { events().count { it == "earn_virtual_currency" } == 2 })
    }

    @Test
    fun reviewPromptShowsWhenItsConditionsHoldAndLogsItsButtons() {
        // Zero thresholds let the prompt show on this first launch; with ratingThreshold FOUR, the
        // 2-star rating set below leads on to the feedback step.
        val run = start(mapOf("rating_prompt_data" to
            """{"minLaunchTimes":0,"minDays":0,"minLaunchTimesToShowAgain":0,"minDaysToShowAgain":0,"ratingThreshold":"FOUR"}"""))
        assertTrue(run.playUntil(15_000) { run.shownAlert() != null })
        val prompt = run.shownAlert()!!
        // Searches the dialog's view tree depth first and returns the first RatingBar found.
        fun ratingBar(v: View): RatingBar? = v as? RatingBar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { ratingBar(g.getChildAt(it)) } }
        ratingBar(prompt.window!!.decorView)!!.rating = 2f
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.play(200)
        // A second alert follows the first, and its positive button is pressed as well.
        run.shownAlert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.play(500)
        // distinct keeps the first occurrence of each event, so the list checks the order in which
        // they were first logged.
        assertEquals(listOf("review_show", "review_confirm", "review_star_2", "review_feedback"), events().filter { it.startsWith("review_") }.distinct())
    }

    private fun GameRun.requestWorldOne() {
        post(GameAction.EventAction(Event.RequestPackage(PackageName.WorldOne)))
        // Without Play Store the install fails; check aborts the setup if no failure is logged.
        check(playUntil(3000) { "package_request_fail_worldone" in events() })
    }

    @Test
    fun featureDeliveryAndUpdateFailWithoutPlayStoreAsTheCodeSays() {
        // With the value report, the install failure is shown to the player as an alert that
        // carries the error code.
        val run = start(mapOf("report_split_install_error" to "report"))
        run.requestWorldOne()
        assertTrue(events().containsAll(listOf("package_request_begin_worldone", "package_request_fail_worldone")))
        assertTrue(run.playUntil(1000) { run.shownAlert() != null })
        assertTrue(run.shownAlert()!!.findViewById<TextView>(android.R.id.message)!!.text.contains("Split Install Error(-14)"))
        // The update check, 10 s after the start, gets no Play Store either and does nothing.
        assertTrue(run.playUntil(10_000) { ShadowLog.getLogsForTag("PlayCore").any { "AppUpdateService : onError(-9)" in it.msg } })
        run.play(500)
        // The failed update check started no activity.
        assertNull(shadowOf(run.activity).nextStartedActivity)
    }

    @Test
    fun splitInstallErrorIsNotShownWhenConfigSaysNoReport() {
        val run = start()
        run.requestWorldOne()
        run.play(500)
        // With default config the failure is only logged and no alert appears.
        assertNull(run.shownAlert())
    }

    @Test
    fun eachPackageRequestStartsOneInstallThoughTheConfigChanges() {
        val run = start()
        fun begun() = events().count { it == "package_request_begin_worldone" }
        // the engine retries a request by posting the same event again
        val request = Event.RequestPackage(PackageName.WorldOne)
        run.post(GameAction.EventAction(request))
        assertTrue(run.playUntil(3000) { "package_request_fail_worldone" in events() })
        // Changing config between requests must not make the earlier request start a new install.
        ViewModelProvider(run.activity)[RemoteConfigViewModel::class.java].setTestConfig(mapOf("store_dialog" to ConfigHolder("b")))
        run.play(1000)
        // Only one install began despite the config change.
        assertEquals(1, begun())
        run.post(GameAction.EventAction(request))
        // Posting the same event again does start a second install.
        assertTrue(run.playUntil(3000) { begun() == 2 })
    }

    @Test
    fun messagingServiceHandsTheHostsIntentsToItsHandlers() {
        val app = RuntimeEnvironment.getApplication()
        val message = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The service is found through its intent filter for the messaging action rather than by
        // class name.
        val resolved = app.packageManager.queryIntentServices(message, 0)
        val service = Class.forName(resolved.single().serviceInfo.name) as Class<EvolutionFirebaseMessagingService>
        // A NEW_TOKEN intent carrying the token as an extra.
        Robolectric.buildService(service, Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
            .create().startCommand(0, 1)
        // The message intent is reused with two extras added, which the service logs as a map.
        Robolectric.buildService(service, message.putExtra("k", "v").putExtra("n", "2")).create().startCommand(0, 1)
        // The log must show the token refresh, its forwarding and the message data, in that order.
        assertEquals(listOf("Refreshed token: token-1", "sendRegistrationTokenToServer(token-1)", "onMessageReceived({k=v, n=2})"),
            ShadowLog.getLogsForTag("FirebaseMessaging").map { it.msg })
    }
}
