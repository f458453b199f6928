/*
 * Ties game sound playback to an Android lifecycle. Lifecycle events arrive through
 * onStateChanged: create starts the coroutines, resume and pause go to the player, and destroy
 * stops the update loop and shuts down a dedicated sound thread. While the owner is resumed,
 * settings, sound requests, engine instances and UI events are collected on the default dispatcher
 * and either replace or feed the current soundPlayer. A loop on the sound thread calls update
 * every SLEEP_TIME milliseconds. The latest game state is cached so that a newly created player
 * gets it at once.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.BaseGameState
import com.telvorix.evolution.engine.Engine
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventResult
import com.telvorix.evolution.engine.action.Sound
import com.telvorix.evolution.engine.action.SoundAction
import com.telvorix.evolution.engine.view.EngineView
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SoundLifecycleObserver(
    private val fragmentActivity: FragmentActivity,
    private val gameViewModel: GameViewModel,
    private val settingsViewModel: SettingsViewModel,
    private val soundViewModel: SoundViewModel,
    private var soundPlayer: SoundPlayer = NullSoundPlayer,
    private val soundPlayerFactory: SoundPlayerFactory = NormalSoundPlayerFactory()
) : LifecycleEventObserver, EngineView {

    /**
     * Cleared only in onDetach; the update loop checks it on each pass and unloads the player once
     * it reads false.
     */
    private val running = AtomicBoolean(true)
    /**
     * Starts as an empty BaseGameState so enableSound has a state to hand over before any engine
     * update arrives.
     */
    private var gameState: GameState = BaseGameState()
    /**
     * Null until the first settings arrive, so the first SoundRules value always builds a player.
     */
    private var currentSoundRules: SoundRules? = null

    /**
     * A single named thread, so the loop's update calls never run at the same time as each other.
     */
    private val soundDispatcher =
        Executors.newSingleThreadExecutor { r -> Thread(r, "EvolutionSound") }
            .asCoroutineDispatcher()

    private fun onDetach() {
        running.set(false)
        // Queues unload on the sound thread before closing the dispatcher, so it runs after work
        // already queued there.
        soundDispatcher.executor.execute { soundPlayer.unload() }
        soundDispatcher.close()
    }

    private fun onPause() {
        soundPlayer.pause()
    }

    private fun onResume() {
        soundPlayer.resume()
    }

    /**
     * Rebuilds the player only when the rules differ from the last ones by equals. The old player
     * is unloaded first, then the new one gets the rules and the cached game state. For example,
     * rules with allowSound false give NullSoundPlayer.
     */
    fun enableSound(soundRules: SoundRules) {
        if (soundRules != currentSoundRules) {
            currentSoundRules = soundRules
            soundPlayer.unload()
            soundPlayer = if (soundRules.allowSound) {
                soundPlayerFactory.createSoundPlayer(fragmentActivity)
            } else {
                NullSoundPlayer
            }
            soundPlayer.updateSoundRules(soundRules)
            soundPlayer.updateGameState(gameState)
        }
    }

    fun onCreate(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the owner reaches RESUMED and is cancelled when it drops
            // below that state, so nothing is collected while paused.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                launch(Dispatchers.Default) {
                    settingsViewModel.soundSettings.collect {
                        enableSound(it)
                    }
                }

                launch(Dispatchers.Default) {
                    soundViewModel.sounds.collect {
                        updateSound(
                            soundToPlay = it.sound,
                            soundAction = it.soundAction
                        )
                    }
                }

                launch(Dispatchers.Default) {
                    gameViewModel.gameEngine.collect {
                        // Registers this observer as the view of each emitted engine, so that
                        // engine's updates reach onEngineUpdate.
                        it.setEngineView(this@SoundLifecycleObserver)
                    }
                }

                launch(Dispatchers.Default) {
                    gameViewModel.ui.collect { uiState ->
                        if (uiState is EventResult.Success) {
                            when (val event = uiState.event) {
                                is Event.PlaySound -> {
                                    updateSound(
                                        soundToPlay = event.soundToPlay,
                                        soundAction = event.soundAction
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                }

                // If the lifecycle leaves RESUMED, ensureActive or delay throws a cancellation, so
                // the unload after the loop is reached only when running turns false.
                launch(soundDispatcher) {
                    while (running.get()) {
                        ensureActive()
                        soundPlayer.update()
                        delay(SLEEP_TIME)
                    }
                    soundPlayer.unload()
                }
            }
        }
    }

    override fun loadEngine(gameEngine: Engine) {

    }

    override fun onEngineUpdate(gameState: GameState) {
        onGameStateLoaded(gameState)
    }

    /**
     * Caches the state so that a player created later in enableSound also receives it.
     */
    fun onGameStateLoaded(gameState: GameState) {
        this@SoundLifecycleObserver.gameState = gameState
        soundPlayer.updateGameState(gameState)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> onDetach()
            else -> {}
        }
    }

    fun updateSound(
        soundToPlay: Sound,
        soundAction: SoundAction
    ) {
        soundPlayer.updateSound(
            soundToPlay,
            soundAction
        )
    }

    companion object {
        /**
         * Milliseconds passed to delay, which gives about 40 updates per second.
         */
        private const val SLEEP_TIME = 25L
    }
}
