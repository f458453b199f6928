/*
 * Builds the target sound map: each sound object in the game state yields a Playing entry keyed by
 * its sound resource. A previously targeted looping sound whose resource no longer appears among
 * those objects becomes Remove. The caller feeds the previous result back in, so entries persist
 * between calls.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.SoundResource
import com.telvorix.evolution.engine.gameobject.SoundGameObjectModel

class TargetStateManager {
    fun updateState(
        gameState: GameState,
        currentTargetState: Map<SoundResource, TargetSoundState>
    ): Map<SoundResource, TargetSoundState> {
        val soundObjects = gameState.gameObjects.filter { it.model is SoundGameObjectModel }

        val targetState = soundObjects.map { gameObject ->
            val soundModel = gameObject.model as SoundGameObjectModel
            // A template whose origin equals SoundPoolPlayer.EMPTY_DIM takes the owning object's
            // dim instead.
            val dim = if (soundModel.soundTemplate.dimOfOrigin == SoundPoolPlayer.EMPTY_DIM) {
                gameObject.dim
            } else {
                soundModel.soundTemplate.dimOfOrigin
            }
            val copiedOrigin = soundModel.soundTemplate.copy(dimOfOrigin = dim)
            copiedOrigin.soundResource to TargetSoundState(
                sound = copiedOrigin,
                targetState = SoundState.Playing
            )
        }

        val gameModels = soundObjects.map { it.model as SoundGameObjectModel }
        // Looping sounds whose source object is gone are marked for removal
        val updatedState = currentTargetState.map {
            val contains = gameModels.any { model ->
                model.soundTemplate.soundResource == it.key
            }
            // Only looping sounds (initialLoops == -1) are marked Remove; one-shot entries are carried
            // over unchanged.
            if (it.value.sound.initialLoops == -1 && !contains) {
                it.key to TargetSoundState(
                    sound = it.value.sound,
                    targetState = SoundState.Remove
                )
            } else {
                it.key to it.value
            }
        }
        // With map plus pairs, the right side wins, so a present resource is reset to Playing; if
        // two objects share a resource, the later one in gameObjects wins.
        return updatedState.toMap() + targetState
    }

}
