/*
 * Converts engine sound priorities into SoundPool integer priorities.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.action.SoundPriority

class SoundPriorityTranslator {
    fun getSoundPoolPriority(priority: SoundPriority): Int {
        // BasicSound with modifier 2 gives 3. MustPlay with modifier 2 gives 100 + 200 = 300, and
        // modifier 0 still gives 100.
        return when(priority) {
            is SoundPriority.BasicSound -> 1 + priority.priorityModifier
            is SoundPriority.MustPlay -> MUST_PLAY_BONUS + MUST_PLAY_BONUS * priority.priorityModifier
        }
    }

    companion object {
        private const val MUST_PLAY_BONUS = 100
    }
}
