/*
 * Turns each engine emitted upstream into a countdown of an artifact's timed trigger. It polls
 * every 200 ms until the first artifact game object has a timed trigger, then emits the time
 * remaining once a second while it stays positive, and ends with 0. Because transform handles one
 * engine at a time, the next engine waits until this countdown finishes.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.Engine
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

fun Flow<Engine>.artifactTimeLeft(): Flow<Long> =
    transform { engine ->
        var trigger = engine.gameObjects
            .find { gameObject ->
                gameObject.model is GameObjectModel.Fixed.Artifact
            }?.let { gameObject ->
                val artifact = (gameObject.model as? GameObjectModel.Fixed.Artifact)
                // Only the first artifact is checked; if it has no timed trigger, the result is
                // null and polling continues.
                artifact?.trigger?.timedTrigger
            }
        // Poll until an artifact with a timed trigger appears
        while (trigger == null) {
            delay(200L)
            trigger = engine.gameObjects
                .find { gameObject ->
                    gameObject.model is GameObjectModel.Fixed.Artifact
                }?.let { gameObject ->
                    val artifact = (gameObject.model as? GameObjectModel.Fixed.Artifact)
                    artifact?.trigger?.timedTrigger
                }
        }
        while (trigger.timeRemaining() > 0) {
            emit(trigger.timeRemaining())
            delay(1000L)
        }
        emit(0L)
    }
