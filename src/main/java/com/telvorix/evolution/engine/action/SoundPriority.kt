/*
 * Two priority kinds, each passing its modifier unchanged as the shared `priority`, so
 * `MustPlay(3)` and `BasicSound(3)` both report 3.
 */
package com.telvorix.evolution.engine.action

sealed class SoundPriority(val priority: Int) {
    data class MustPlay(val priorityModifier: Int) : SoundPriority(priorityModifier)
    data class BasicSound(val priorityModifier: Int) : SoundPriority(priorityModifier)
}
