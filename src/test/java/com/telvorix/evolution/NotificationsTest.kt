/*
 * Drives the game in Robolectric to check the notifications it schedules with WorkManager when the
 * activity stops: their delays, the titles and channel they show, the analytics events they log,
 * and that tapping one reopens the game. leftGame builds the shared starting point. It restores a
 * save holding a piggy bank and an artifact, then stops the activity until both unique works are
 * enqueued. runWork then forces a work to run at once instead of waiting out its delay. Every run
 * is kept in a list so reset can tear it down and clear remote config values, leaving no activity
 * or config behind for the next test.
 */
package com.telvorix.evolution

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.MissionTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.saving.GameStateSave
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The bank, artifact and follow-up notifications, scheduled with WorkManager when the player leaves. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every run started in a test, so reset can pause, stop and destroy its activity afterwards.
     */
    private val runs = mutableListOf<GameRun>()

    @After
    fun reset() {
        // Clears the active config values a test set, so later tests start from the defaults.
        FirebaseRemoteConfig.getInstance().setActiveValues(emptyMap())
        runs.forEach { it.controller.pause().stop().destroy() }
    }

    /**
     * A unique work name can hold several WorkInfo entries; the last is taken as the current one,
     * and null means nothing was enqueued under the name. get() blocks until WorkManager answers.
     */
    private fun work(name: String): WorkInfo? = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().lastOrNull()

    /** The game with a bank and a mission, left by the player. */
    private fun leftGame(): GameRun {
        val run = GameRun.start().also { runs += it }
        // The piggy bank is given 3_600_000 ms, the same one hour the bank work's initial delay is
        // later expected to be.
        run.post(GameAction.Restore(GameStateSave(models = listOf(
            GameObjectModel.Invisible.PiggyBank(3_600_000L), GameObjectModel.Fixed.Artifact(MissionTrigger())
        )), 0))
        // The artifact showing up means the restore has landed; check fails the setup itself
        // rather than an assertion of the test.
        check(run.playUntil(5000) { run.state.gameObjects.any { it.model is GameObjectModel.Fixed.Artifact } })
        // Pausing and stopping is the leaving that schedules the works; the activity is only
        // destroyed later, in reset.
        run.controller.pause().stop()
        // Enqueueing can finish after stop returns, so the loop plays on until both works are
        // enqueued.
        check(run.playUntil(5000) { work(BANK)?.state == WorkInfo.State.ENQUEUED && work(ARTIFACT)?.state == WorkInfo.State.ENQUEUED })
        return run
    }

    /** Starts the work now, as WorkManager's scheduler does once its delay is up. */
    private fun GameRun.runWork(name: String) {
        val info = work(name)!!
        val workManager = WorkManagerImpl.getInstance(app)
        // Starts the work through WorkManager's launcher with a token naming the current entry by
        // id and generation, skipping the initial delay.
        WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor)
            .startWork(StartStopToken(WorkGenerationalId(info.id.toString(), info.generation)))
        // The worker runs on WorkManager's executors, so the game is played until the entry
        // reports success.
        check(playUntil(5000) { work(name)!!.state == WorkInfo.State.SUCCEEDED })
    }

    /**
     * Events are read from log lines of that tag, keeping the name between the "event " prefix and
     * the first " {"; a line "event notification_bank {…}" yields notification_bank.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.removePrefix("event ").substringBefore(" {") }

    @Test
    fun leavingSchedulesNotificationsThatReopenTheGame() {
        val run = leftGame()
        assertEquals(3_600_000L, work(BANK)!!.initialDelayMillis)
        // The artifact delay is only bounded to between 11 and 12 hours, not fixed.
        assertTrue(work(ARTIFACT)!!.initialDelayMillis in 11 * HOUR..12 * HOUR)
        // 84_600_000 ms is 23.5 hours.
        assertEquals(84_600_000L, work(FOLLOW_UP)!!.initialDelayMillis)
        run.runWork(BANK)
        run.runWork(ARTIFACT)
        run.runWork(FOLLOW_UP)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = manager.allNotifications
        // All three notifications share a single channel.
        assertEquals(listOf("evolution"), shown.map { it.channelId }.distinct())
        assertEquals(setOf(app.getString(R.string.bank_notification_title), app.getString(R.string.artifact_notification_title),
            app.getString(R.string.follow_up_notification_title)), shown.map { it.extras.getString(Notification.EXTRA_TITLE) }.toSet())
        assertTrue(events().containsAll(listOf("notification_bank", "notification_artifact", "notification_follow_up")))

        // Fires the content intent of the notification posted under id 112233; the reopened run
        // below is expected to log the bank open event, so the intent carries which notification
        // was tapped.
        manager.getNotification(112233).contentIntent.send()
        val intent: Intent = shadowOf(app).nextStartedActivity
        val reopened = GameRun.start(intent).also { runs += it }
        assertTrue(reopened.playUntil(2000) { "notification_open_bank" in events() })
    }

    @Test
    fun followUpWaitsWhileThePlayerIsAwayUnlessConfigSaysNone() {
        val run = GameRun.start().also { runs += it }
        // Pausing alone, without stop, already leaves a follow-up work enqueued.
        run.controller.pause()
        run.play(500)
        assertEquals(WorkInfo.State.ENQUEUED, work(FOLLOW_UP)!!.state)
        // Coming back to the game cancels the pending follow-up.
        run.controller.resume()
        assertTrue(run.playUntil(2000) { work(FOLLOW_UP)!!.state == WorkInfo.State.CANCELLED })
        // With the value none, the next pause must enqueue nothing new, so the last entry stays
        // the cancelled one.
        FirebaseRemoteConfig.getInstance().setActiveValues(mapOf("follow_up_notification" to "none"))
        run.controller.pause()
        run.play(500)
        assertEquals(WorkInfo.State.CANCELLED, work(FOLLOW_UP)!!.state)
    }

    @Test
    fun anUpdateCancelsTheBankAndArtifactNotifications() {
        val run = leftGame()
        // The package-replaced broadcast, limited to this package, cancels the bank and artifact
        // works; the follow-up work is not checked here.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        assertTrue(run.playUntil(2000) {
            work(BANK)!!.state == WorkInfo.State.CANCELLED && work(ARTIFACT)!!.state == WorkInfo.State.CANCELLED
        })
    }

    /**
     * The unique work names the game schedules under, and one hour in milliseconds for the
     * artifact delay bounds.
     */
    companion object {
        const val BANK = "BANK_NOTIFICATION"
        const val ARTIFACT = "ARTIFACT_NOTIFICATION"
        const val FOLLOW_UP = "FOLLOW_UP_NOTIFICATION"
        const val HOUR = 3_600_000L
    }
}
