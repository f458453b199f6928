/*
 * Passes SoundCommands to collectors through a shared flow held in a ViewModel scoped to the
 * activity, so fragments that call get with the same activity share one stream.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SoundViewModel : ViewModel() {
    /**
     * Defaults give no replay and no buffer. Emit suspends until current subscribers take the
     * command, and a command emitted with no subscriber is lost.
     */
    private val _sounds = MutableSharedFlow<SoundCommand>()
    val sounds: SharedFlow<SoundCommand> = _sounds.asSharedFlow()

    fun playSound(soundCommand: SoundCommand) {
        // Launching here lets callers stay non-suspending. A pending emit is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            _sounds.emit(soundCommand)
        }
    }

    companion object {
        fun get(activity: FragmentActivity): SoundViewModel {
            return ViewModelProvider(activity).get(SoundViewModel::class.java)
        }
    }
}
