/*
 * Starts the game with the "ai" intent extra and plays up to 10 s, passing once an AI model exists
 * and at least two creatures other than orbs are present.
 */
package com.telvorix.evolution

import android.content.Intent
import com.telvorix.evolution.engine.gameobject.AIGameObjectModel
import com.telvorix.evolution.engine.gameobject.Creature
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiTest {
    @Test
    fun aiExtraStartsTheAiPlayer() {
        // The extra is the string "true", not a boolean.
        val run = GameRun.start(Intent().putExtra("ai", "true"))
        // untouched, the AI player pops the orbs into creatures
        assertTrue(run.playUntil(10_000) {
            run.state.gameObjects.any { it.model is AIGameObjectModel } &&
                run.state.gameObjects.count { it.model is Creature && it.model !is Creature.Orb } >= 2
        })
    }
}
