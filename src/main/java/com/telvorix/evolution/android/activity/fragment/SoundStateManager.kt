/*
 * Compares each sound's target state with its current state and turns the pair into a SoundCommand
 * holding one SoundAction. updateState walks only the target map, so a sound that appears only in
 * the current map gets no command. A sound with no current entry is loaded, unless its target is
 * Remove. Pairs with no defined action throw UnsupportedOperationException.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.action.SoundAction
import com.telvorix.evolution.engine.action.SoundResource

class SoundStateManager {

    fun updateState(
        targetState: Map<SoundResource, TargetSoundState>,
        currentState: Map<SoundResource, SoundState>,
    ): List<SoundCommand> = targetState.map { (key, targetSoundState) ->
        createSoundCommand(currentState[key], targetSoundState)
    }

    private fun createSoundCommand(
        currentState: SoundState?,
        targetSoundState: TargetSoundState
    ): SoundCommand {
        // A null current state, and current states Play or Remove, fall through to
        // handleNoCurrentState.
        val action = when {
            currentState == SoundState.Loaded -> handleLoaded(targetSoundState.targetState)
            // While a sound is Loading, no action is taken for any target, including Remove.
            currentState == SoundState.Loading -> SoundAction.Nothing
            currentState == SoundState.Playing -> handlePlaying(targetSoundState)
            else -> handleNoCurrentState(targetSoundState)
        }
        return SoundCommand(targetSoundState.sound, action)
    }

    /**
     * Of the five states, only a Loading target reaches the throw.
     */
    private fun handleLoaded(targetSoundState: SoundState): SoundAction = when {
        targetSoundState == SoundState.Play || targetSoundState == SoundState.Playing -> SoundAction.Play
        targetSoundState == SoundState.Remove -> SoundAction.Remove
        targetSoundState == SoundState.Loaded -> SoundAction.Nothing
        else -> throw UnsupportedOperationException()
    }

    private fun handleNoCurrentState(targetSoundState: TargetSoundState): SoundAction {
        return if (targetSoundState.targetState == SoundState.Remove) {
            SoundAction.Remove
        } else {
            SoundAction.Load
        }
    }

    private fun handlePlaying(targetSoundState: TargetSoundState): SoundAction {
        // Targets Loaded and Loading throw, with the target in the message.
        return when (targetSoundState.targetState) {
            SoundState.Play,
            SoundState.Playing -> SoundAction.Nothing
            SoundState.Remove -> SoundAction.Remove
            else -> throw UnsupportedOperationException(targetSoundState.toString())
        }
    }
}
