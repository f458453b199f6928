package com.telvorix.evolution

import android.media.SoundPool
import androidx.lifecycle.LifecycleRegistry
import com.telvorix.evolution.android.activity.fragment.SettingsViewModel
import com.telvorix.evolution.android.activity.fragment.SoundLifecycleObserver
import com.telvorix.evolution.android.activity.fragment.SoundPoolPlayer
import com.telvorix.evolution.android.activity.fragment.SoundRules
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SoundTest {
    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** The SoundPool the activity's SoundLifecycleObserver plays through; null when sound is off. */
    private fun soundPool(run: GameRun): SoundPool? {
        val observers = field(run.activity.lifecycle as LifecycleRegistry, "observerMap") as Iterable<*>
        val observer = observers.map { (it as Map.Entry<*, *>).key }.filterIsInstance<SoundLifecycleObserver>().single()
        val player = field(observer, "soundPlayer") as? SoundPoolPlayer ?: return null
        return field(field(player, "soundManager")!!, "soundPool") as SoundPool
    }

    /** Whether [resource] was played; a read that meets the sound thread playing is tried again. */
    private fun played(pool: SoundPool, resource: Int): Boolean {
        while (true) try { return shadowOf(pool).wasResourcePlayed(resource) } catch (e: ConcurrentModificationException) { }
    }

    /** Plays until [resource] was played, finishing each load SoundPool started as a device does. */
    private fun playUntilPlayed(run: GameRun, resource: Int): Boolean {
        val pool = soundPool(run)!!
        return run.playUntil(12_000) {
            SoundPoolPlayer.soundToResource.values.forEach {
                try { shadowOf(pool).notifyResourceLoaded(it, true) } catch (e: IllegalArgumentException) { /* not loaded */ }
            }
            played(pool, resource)
        }
    }

    @Test
    fun soundsPlayThroughSoundPoolAsTheSettingsAllow() {
        val run = GameRun.start()
        // the era's ambient loop and the spawner's orb sound
        assertTrue(playUntilPlayed(run, R.raw.era1_amb))
        assertTrue(playUntilPlayed(run, R.raw.spawn_orb))

        SettingsViewModel.get(run.activity).setSoundSettings(SoundRules(allowAmbientSound = false))
        run.play(200)
        assertTrue(playUntilPlayed(run, R.raw.spawn_orb))
        assertFalse(played(soundPool(run)!!, R.raw.era1_amb))

        SettingsViewModel.get(run.activity).setSoundSettings(SoundRules(allowSound = false))
        run.play(200)
        assertNull(soundPool(run))
    }
}
