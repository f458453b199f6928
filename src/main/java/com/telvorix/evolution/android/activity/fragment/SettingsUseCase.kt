/*
 * Keeps a test-ads flag as a read-only StateFlow starting false. setTestAds replaces it, and
 * setting an equal value emits nothing new.
 */
package com.telvorix.evolution.android.activity.fragment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingsUseCase {
    private val _testAds: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val testAds: StateFlow<Boolean> = _testAds.asStateFlow()

    fun setTestAds(enable: Boolean) {
        _testAds.value = enable
    }
}
