/*
 * Drives a SoundPool from batches of sound commands and tracks a state for each sound resource.
 * handleSounds starts loads, plays or removals and records the resulting states; onLoadComplete
 * later changes a Loading entry to Loaded by looking up the sample id. playSound plays only when a
 * resource is Loaded or Playing, scales the stereo volume by masterVolume, and remembers the
 * stream so updateVolumes, handleRemove and unload can reach it. Only handleSounds and
 * onLoadComplete are synchronized.
 */
package com.telvorix.evolution.android.activity.fragment

import android.content.Context
import android.media.SoundPool

import com.telvorix.evolution.android.view.ErrorHandler
import com.telvorix.evolution.engine.NullErrorHandler
import com.telvorix.evolution.engine.action.Sound
import com.telvorix.evolution.engine.action.SoundAction
import com.telvorix.evolution.engine.action.SoundResource
import com.telvorix.evolution.engine.gameobject.Dimension

import java.util.HashMap
import java.util.LinkedHashMap

@Suppress("TooManyFunctions")
class SoundManager(
    private val context: Context,
    private val soundPool: SoundPool,
    private val soundResourceMap: Map<SoundResource, Int>,
    private val masterVolume: Float,
    private val errorHandler: ErrorHandler = NullErrorHandler()
) : SoundPool.OnLoadCompleteListener {

    /**
     * Filled with the sample id as soon as load returns, before loading finishes, so
     * onLoadComplete can find the resource for that id.
     */
    private val soundPoolIdMap: LinkedHashMap<SoundResource, Int> = LinkedHashMap()
    /**
     * handleSounds returns this live map itself, so callers see the changes made by later calls
     * and load callbacks.
     */
    private val currentState = LinkedHashMap<SoundResource, SoundState>()
    /**
     * Each change puts in a fresh copy instead of changing the map in place, so a loop over an
     * earlier reference is not affected.
     */
    private var activeSoundStreams: Map<SoundResource, SoundWithStreamId> = mutableMapOf()
    private val soundPriorityTranslator = SoundPriorityTranslator()

    init {
        // Registered once here so every load that handleSounds starts reports back to this
        // instance.
        soundPool.setOnLoadCompleteListener(this)
    }

    /**
     * Stops the tracked stream and unloads the sample, each only if present; the state entry is
     * then set to Remove by the caller.
     */
    private fun handleRemove(sound: Sound) {
        activeSoundStreams[sound.soundResource]?.let { soundWithStreamId ->
            activeSoundStreams = HashMap(activeSoundStreams).apply {
                remove(sound.soundResource)
            }
            soundPool.stop(soundWithStreamId.streamId)
        }
        soundPoolIdMap[sound.soundResource]?.let {
            soundPoolIdMap.remove(sound.soundResource)
            soundPool.unload(it)
        }
    }

    @Synchronized
    fun handleSounds(
        soundCommands: List<SoundCommand>,
        viewportDimension: Dimension
    ): Map<SoundResource, SoundState> {
        // Nothing commands are dropped, and putAll runs only after the whole list has mapped. An
        // exception partway through therefore leaves currentState unchanged, although earlier
        // loads have already started. For duplicate resources in one batch, the last pair wins.
        soundCommands.filterNot { it.soundAction == SoundAction.Nothing }
            .map { command ->
                val sound = command.sound
                val soundAction = command.soundAction
                val soundResource: SoundResource = sound.soundResource
                when (soundAction) {
                    SoundAction.Load -> {
                        // LOAD
                        soundPool.load(context, soundResourceMap[soundResource]!!, 1)
                            .let {
                                soundPoolIdMap[soundResource] = it
                                soundResource to SoundState.Loading
                            }
                    }
                    SoundAction.Play -> {
                        // PLAY
                        playSound(sound, viewportDimension).let {
                            if (it) {
                                soundResource to SoundState.Playing
                            } else {
                                // A play on a sound that is not yet Loaded aborts the rest of the
                                // batch.
                                throw SoundNotLoaded
                            }
                        }
                    }
                    SoundAction.Remove -> {
                        handleRemove(sound)
                        soundResource to SoundState.Remove
                    }
                    else -> throw UnsupportedOperationException(
                        command.toString()
                    )
                }
            }.also {
                currentState.putAll(it)
            }
        return currentState
    }

    @Synchronized
    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
        // Linear search over sample ids; an id with no entry, for example one already removed,
        // changes nothing.
        soundPoolIdMap.entries.find {
            it.value == sampleId
        }?.key?.let { soundResource ->
            currentState[soundResource] = SoundState.Loaded
        }
    }

    fun pause() {
        soundPool.autoPause()
    }

    @Suppress("ReturnCount")
    fun playSound(sound: Sound, viewportDimension: Dimension): Boolean {
        val soundState = currentState[sound.soundResource]
        val soundId = soundPoolIdMap[sound.soundResource]
        // Playing counts as playable, so a sound can be started again while it plays; the new
        // stream then replaces the old one in activeSoundStreams.
        val notLoaded = soundState != SoundState.Loaded && soundState != SoundState.Playing
        if (notLoaded || soundId == null) {
            if (notLoaded) {
                return false
            }
            // A Loaded state without a sample id is reported to errorHandler instead of being
            // thrown.
            if (soundId == null) {
                errorHandler.handleError(SoundNullWhenLoadedException)
                return false
            }
        }
        val volume = sound.volumeCalculator.calculateVolume(
            sound.dimOfOrigin,
            viewportDimension
        ).let {
            // For example, left 0.5 and right 1.0 with masterVolume 0.8 give 0.4 and 0.8.
            it.leftVolume * masterVolume to
            it.rightVolume * masterVolume
        }
        val streamId = soundPool.play(
            soundId,
            volume.first,
            volume.second,
            soundPriorityTranslator.getSoundPoolPriority(sound.priority),
            sound.initialLoops,
            1.0f // normal playback rate
        )
        activeSoundStreams = HashMap(activeSoundStreams).apply {
            put(sound.soundResource, SoundWithStreamId(sound, streamId))
        }
        return true
    }

    fun resume() {
        soundPool.autoResume()
    }

    /**
     * Stops every tracked stream and unloads every sample, but currentState keeps its entries.
     */
    fun unload() {
        activeSoundStreams.forEach {
            soundPool.stop(it.value.streamId) // Stop the sound
        }
        soundPoolIdMap.forEach {
            soundPool.unload(it.value)
        }
        activeSoundStreams = mutableMapOf()
        soundPoolIdMap.clear()
    }

    fun updateVolumes(viewportDimension: Dimension) {
        // Recomputes each tracked stream's volume for the new viewport with the same masterVolume
        // scaling as playSound.
        activeSoundStreams.forEach {
            val volume = it.value.sound.volumeCalculator.calculateVolume(it.value.sound.dimOfOrigin, viewportDimension)
                .let {
                    volume ->
                    volume.leftVolume * masterVolume to volume.rightVolume * masterVolume
                }
            soundPool.setVolume(it.value.streamId, volume.first, volume.second)
        }
    }
}
