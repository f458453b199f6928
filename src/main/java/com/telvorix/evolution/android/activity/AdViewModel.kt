/*
 * Holds the ad state that the screen and the ad code share. One-shot control commands go out
 * through a shared flow. The ready state and the ad data are kept as latest-value state flows,
 * which start from NotReady and from RemoteAdData.testRemoteAdData.
 */
package com.telvorix.evolution.android.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AdViewModel : ViewModel() {
    /**
     * This flow has no replay or buffer, so a control sent while nothing is collecting is dropped.
     */
    private val _adControl = MutableSharedFlow<AdControl>()
    val adControl: SharedFlow<AdControl> = _adControl.asSharedFlow()

    private val _adState = MutableStateFlow<AdState>(AdState.NotReady)
    val adState: StateFlow<AdState> =
        _adState
            .asStateFlow()

    private val _adData = MutableStateFlow(RemoteAdData.testRemoteAdData)
    val adData = _adData.asStateFlow()

    /**
     * The setters emit from a coroutine so callers need not suspend; nothing is emitted once
     * viewModelScope is cancelled.
     */
    fun sendAdControl(adControl: AdControl) {
        viewModelScope.launch {
            _adControl.emit(adControl)
        }
    }

    fun setAdData(adData: RemoteAdData) {
        viewModelScope.launch {
            _adData.value = adData
        }
    }

    fun setAdState(adState: AdState) {
        viewModelScope.launch {
            _adState.emit(adState)
        }
    }
}
