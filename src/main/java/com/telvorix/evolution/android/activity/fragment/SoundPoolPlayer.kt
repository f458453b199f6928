/*
 * Drives SoundPool playback, one step for each call to update. The latest game state becomes a
 * per-resource target state, the current rules filter it, and a state manager compares target
 * against current to produce commands. The sound manager then carries out those commands, returns
 * the new current state and refreshes volumes for the viewport. updateGameState supplies the game
 * state and viewport that both update and updateSound read, so defaults are used until it is first
 * called. updateSound writes one-off requests straight into the target map and plays visible ones
 * at once, while pause, resume and unload go straight to the sound manager.
 */
package com.telvorix.evolution.android.activity.fragment

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.telvorix.evolution.R
import com.telvorix.evolution.android.view.CrashlyticsLoggingErrorHandler
import com.telvorix.evolution.engine.BaseGameState
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Sound
import com.telvorix.evolution.engine.action.SoundAction
import com.telvorix.evolution.engine.action.SoundResource
import com.telvorix.evolution.engine.action.SoundType
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension

/**
 * Every collaborator is a constructor default, so each can be replaced by passing another
 * instance. The default SoundManager gets a pool limited to MAX_AUDIO_STREAMS simultaneous streams
 * with media usage, plus the resource map and master volume from the companion.
 */
class SoundPoolPlayer(
    private val context: Context,
    private val soundManager: SoundManager = SoundManager(
        context,
        SoundPool.Builder()
            .setMaxStreams(MAX_AUDIO_STREAMS)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            .build(),
        soundToResource,
        MASTER_VOLUME,
        CrashlyticsLoggingErrorHandler()
    ),
    private val targetStateManager: TargetStateManager = TargetStateManager(),
    private var soundRules: SoundRules = SoundRules(),
) : SoundPlayer {

    /**
     * Holds a fresh BaseGameState until updateGameState is called, so an earlier update works from
     * that default.
     */
    private var gameState: GameState = BaseGameState()
    /**
     * Read by updateSound for visibility checks and by update for volume and playback, so it must
     * track the game state's viewport.
     */
    private var viewportDimension: Dimension = BaseDimension()

    private val soundStateManager = SoundStateManager()
    /**
     * Desired state per resource. It is carried across updates because targetStateManager receives
     * the previous value, and updateSound also adds to it between updates.
     */
    private var targetState = emptyMap<SoundResource, TargetSoundState>()
    /**
     * Only replaced in update, with whatever handleSounds reports as the resulting state.
     */
    private var currentState = emptyMap<SoundResource, SoundState>()

    override fun pause() {
        soundManager.pause()
    }

    override fun resume() {
        soundManager.resume()
    }

    override fun unload() {
        soundManager.unload()
    }

    override fun update() {
        // Passes the previous target so the new target is built from it rather than from scratch.
        targetState = targetStateManager.updateState(gameState, targetState)
        // Rules run after the game-driven step, so they also filter entries added by updateSound.
        // Because the filtered map is stored, anything they drop is gone from the next update's
        // input as well.
        targetState = soundRules.filterState(targetState)
        // Compares desired against actual state to work out which commands are needed.
        val soundCommands = soundStateManager.updateState(targetState, currentState)
        currentState = soundManager.handleSounds(soundCommands, viewportDimension)
        // Runs on every update after the commands, even when there were none, so volumes follow
        // viewport movement.
        soundManager.updateVolumes(viewportDimension)
    }

    override fun updateGameState(gameState: GameState) {
        // The viewport is copied from the same game state so that visibility checks in updateSound
        // use the latest one.
        this.viewportDimension = gameState.viewport.dim
        this.gameState = gameState
    }

    override fun updateSound(soundToPlay: Sound, soundAction: SoundAction) {
        // Ambient sounds asking for initialLoops of -1 are refused with AmbientSoundException
        // carrying the sound. Other sound types may still pass -1.
        if (soundToPlay.soundType == SoundType.Ambient && soundToPlay.initialLoops == -1) {
            throw AmbientSoundException(soundToPlay)
        }
        // A sound whose origin equals EMPTY_DIM (compared with Dimension's equals) skips the
        // visibility check. Any other sound must overlap the viewport, and a sound that does not
        // is dropped without an error, neither recorded nor played.
        if (soundToPlay.dimOfOrigin == EMPTY_DIM || viewportIntersects(
                viewportDimension,
                soundToPlay.dimOfOrigin
            )
        ) {
            // Adding a map with += replaces any entry already held for the same resource, so the
            // latest request for that resource wins.
            targetState += mapOf(
                soundToPlay.soundResource to TargetSoundState(
                    soundToPlay,
                    SoundState.Play
                )
            )
            // Plays immediately as well as recording the target, instead of waiting for the next
            // update.
            soundManager.playSound(soundToPlay, viewportDimension)
        }
    }

    override fun updateSoundRules(soundRules: SoundRules) {
        this.soundRules = soundRules
    }

    companion object {
        /**
         * Passed to the default SoundManager.
         */
        private const val MASTER_VOLUME = 0.5f
        private const val MAX_AUDIO_STREAMS = 16
        /**
         * Four zeros. updateSound treats a sound with this origin as having no position.
         */
        val EMPTY_DIM = BaseDimension.invoke(0, 0, 0, 0)
        const val STREAM = 3

        // The viewport's top is stored negated, so its visible range starts at -top.
        fun viewportIntersects(viewportDimension: Dimension, dimension: Dimension): Boolean {
            // Example: a stored top of -500 gives a visible start of 500.
            val viewportTop = -viewportDimension.top
            // With that start of 500 and a height of 1000, the visible range ends at 1500.
            val viewportBottom = viewportDimension.height + viewportTop
            // Both bounds use <=, so a sound that only touches an edge counts as visible. Example:
            // a sound with top 1400 and height 200 spans 1400 to 1600, and the checks 500 <= 1600
            // and 1400 <= 1500 both pass, so it intersects.
            return viewportTop <= dimension.height + dimension.top && dimension.top <= viewportBottom
        }

        /**
         * Maps each SoundResource to a raw resource id and is handed to the default SoundManager.
         */
        val soundToResource = mapOf(
            SoundResource.CreatureTapA to R.raw.tap_a,
            SoundResource.CreatureTapB to R.raw.tap_b,
            SoundResource.CreatureTapC to R.raw.tap_c,
            SoundResource.CreatureTapD to R.raw.tap_d,
            SoundResource.CreatureMerge to R.raw.merge,
            SoundResource.Magnet to R.raw.magnet,
            SoundResource.AutoPopper to R.raw.auto_popper,
            SoundResource.GoldMultiplier to R.raw.take_coin,
            SoundResource.OpenBox to R.raw.open_box,
            SoundResource.PopOrbA to R.raw.pop_a,
            SoundResource.PopOrbB to R.raw.pop_b,
            SoundResource.PopOrbC to R.raw.pop_c,
            SoundResource.BestMerge to R.raw.best_merge,
            SoundResource.ArtifactReward to R.raw.artifact_reward,
            SoundResource.Reward to R.raw.reward,
            SoundResource.Purchase to R.raw.purchase,
            SoundResource.SpawnOrb to R.raw.spawn_orb,
            SoundResource.Shake to R.raw.shake,
            SoundResource.NewEra to R.raw.new_era,
            SoundResource.Dragonfly to R.raw.dragonfly,
            SoundResource.InterplanetaryRocket to R.raw.interplanetary_rocket,
            SoundResource.Era1Ambient to R.raw.era1_amb,
            SoundResource.Era2Ambient to R.raw.era2_amb,
            SoundResource.Era3Ambient to R.raw.era3_amb,
            SoundResource.Era4BAmbient to R.raw.era4b_amb,
            SoundResource.Era5Ambient to R.raw.era1_amb,
            SoundResource.Era6Ambient to R.raw.era6_amb,
            SoundResource.Era7Ambient to R.raw.era7_amb,
            SoundResource.Era8Ambient to R.raw.era8_amb,
            SoundResource.LeavesWind to R.raw.leaves_wind,
            SoundResource.MenuTap to R.raw.menu_tap,
            SoundResource.DandelionSeedA to R.raw.dandelion_seed_a,
            SoundResource.DandelionSeedB to R.raw.dandelion_seed_b,
            SoundResource.DandelionSeedC to R.raw.dandelion_seed_c,
            SoundResource.Constellations to R.raw.constellations,
            SoundResource.Tumbleweed to R.raw.tumbleweed,
            SoundResource.RoundShip to R.raw.round_ship,
            SoundResource.Lightning1 to R.raw.lightning_1,
            SoundResource.Lightning2 to R.raw.lightning_2,
            SoundResource.Lightning3 to R.raw.lightning_3,
            SoundResource.Rocket to R.raw.rocket,
            SoundResource.WaterDropA to R.raw.water_drop_a,
            SoundResource.WaterDropB to R.raw.water_drop_b,
            SoundResource.WaterDropC to R.raw.water_drop_c,
            SoundResource.Navigate to R.raw.navigate,
            SoundResource.ArtifactTimer to R.raw.artifact_timer,
            SoundResource.CreatureEvolve to R.raw.evolve,
            SoundResource.WarpTimer to R.raw.warp_timer,
            SoundResource.CloseBirds to R.raw.birds_close,
            SoundResource.DistantBirds to R.raw.birds_distant,
            SoundResource.IncrementalBonus to R.raw.incremental_bonus,
            SoundResource.DiamondFusion to R.raw.diamond_fusion,
            SoundResource.BetterCreatureSpawn to R.raw.better_creature_spawn,
            SoundResource.Multimerge1 to R.raw.multimerge1,
            SoundResource.Multimerge2 to R.raw.multimerge2,
            SoundResource.Multimerge3 to R.raw.multimerge3,
            SoundResource.Multimerge4 to R.raw.multimerge4,
            SoundResource.Multimerge5 to R.raw.multimerge5,
            SoundResource.Multimerge6 to R.raw.multimerge6,
            SoundResource.Multimerge7 to R.raw.multimerge7,
            SoundResource.Multimerge8 to R.raw.multimerge8,
            SoundResource.SpriteLoop to R.raw.sprite_loop,
        )
    }
}
