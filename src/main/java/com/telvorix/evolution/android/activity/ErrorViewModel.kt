/*
 * Relays errors from any caller to collectors as a shared flow, emitting inside the view model's
 * scope.
 */
package com.telvorix.evolution.android.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ErrorViewModel : ViewModel() {
    /**
     * No replay buffer, so errors emitted while nothing collects are lost.
     */
    private val _error = MutableSharedFlow<Throwable>()
    val error: SharedFlow<Throwable> = _error.asSharedFlow()

    fun postError(error: Throwable) {
        viewModelScope.launch {
            _error.emit(error)
        }
    }
}
