package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.DirectSoundGenerator
import com.telvorix.evolution.engine.action.Sound
import com.telvorix.evolution.engine.time.GameTime

/**
 * A sound generator that takes another sound generator and modifies the playback location based on
 * the position of the sound generator object
 */
data class ObjectLocationSoundGenerator(
    private val soundGenerator: SoundGenerator,
    private val dimensionLocator: DimensionLocator
) : SoundGenerator {
    override fun generateSound(time: GameTime, gameState: GameState): Sound {
        val sound = soundGenerator.generateSound(time, gameState)
        // Only the dimension is replaced; every other field comes from the inner sound. The
        // locator is asked on every call, so the sound follows the object's current position.
        return sound.copy(dimOfOrigin = dimensionLocator.getDimension(gameState))
    }

    /**
     * Wraps a fixed sound, so every call returns that sound at the locator's current dimension.
     */
    companion object {
        /**
         * Creates the sound generator with the intent of overriding the location of the passed in Sound
         */
        operator fun invoke(sound: Sound, dimensionLocator: DimensionLocator): SoundGenerator =
            ObjectLocationSoundGenerator(DirectSoundGenerator(sound), dimensionLocator)
    }
}
