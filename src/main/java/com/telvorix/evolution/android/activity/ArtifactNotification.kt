/*
 * Finds the first game object whose model is an artifact. If none exists, nothing is scheduled.
 */
package com.telvorix.evolution.android.activity

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Schedules the Artifact Notification Generator for the time left
 * on the artifact's timed trigger
 */
class ArtifactNotification(
    private val artifactNotificationGenerator: ArtifactNotificationGenerator
) {
    fun schedule(gameState: GameState) {
        val target = gameState.gameObjects.find {
            it.model is GameObjectModel.Fixed.Artifact
        }?.model as? GameObjectModel.Fixed.Artifact
        target?.let {
            val timedTrigger = it.trigger.timedTrigger
            // For example, totalTime 60000 and timeElapsed 15000 give 45000, which is passed on as
            // the delay in milliseconds.
            val remainingTime = timedTrigger.totalTime - timedTrigger.timeElapsed
            artifactNotificationGenerator.schedule(remainingTime)
        }
    }
}
