/*
 * Holds the app's settings as observable flows for UI code and seeds them from shared preferences
 * when created. The constructor reads the opt-in flag and the JSON-encoded sound rules, then
 * passes them to the same setters the UI uses, which write the flows inside viewModelScope.
 * currentSettings merges the sound rules and opt-in into one CurrentSettings value, while test-ad
 * state stays in SettingsUseCase.
 */
package com.telvorix.evolution.android.activity.fragment

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.telvorix.evolution.ui.CurrentSettings
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SettingsViewModel(
    application: Application,
    private val settingsUseCase: SettingsUseCase,
    optedIn: Boolean,
    readWithThread: Boolean,
) : AndroidViewModel(application) {

    /**
     * Defaults: a missing opt-in preference reads as true, and preferences load on a background
     * thread.
     */
    constructor(application: Application) : this(
        application = application,
        settingsUseCase = SettingsUseCase(),
        optedIn = true,
        readWithThread = true
    )

    private val _soundSetting: MutableStateFlow<SoundRules> =
        MutableStateFlow(SoundRules())
    private val _analyticsOptIn = MutableStateFlow(true)
    private val _ai = MutableStateFlow<AIState>(AIState.OFF)

    val ai = _ai as Flow<AIState>
    val testAds = settingsUseCase.testAds
    val analyticsOptIn: StateFlow<Boolean> = _analyticsOptIn.asStateFlow()
    val soundSettings: StateFlow<SoundRules> = _soundSetting.asStateFlow()
    /**
     * Both sources are StateFlows, so this emits at once with the defaults and again whenever
     * either changes, including after the stored values load.
     */
    val currentSettings = combine(_soundSetting, _analyticsOptIn) { soundRules, analyticsOptIn ->
        CurrentSettings(
            soundRules = soundRules,
            allowStats = analyticsOptIn
        )
    }

    init {
        // Loads the stored settings, either in the background or on the calling thread
        val thread = thread(start = false, name = "EvolutionPrefsThread") {
            setAnalytics(
                application.getSharedPreferences(
                    APP_PREFS,
                    Context.MODE_PRIVATE
                ).getBoolean(OPT_IN_PREF, optedIn)
            )
            val sp = application.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)
            // With no stored rules, the default is the same SoundRules() the flow starts with.
            val soundRules = sp.getString(SOUND_PREF, SoundRules.toJson(SoundRules()))
            setSoundSettings(SoundRules.fromJson(soundRules))
        }
        if (readWithThread) {
            thread.start()
        } else {
            // run() executes the body on the caller without starting a new thread, so the
            // preference reads finish before construction returns.
            thread.run()
        }
    }

    fun setAnalytics(enable: Boolean) {
        // Writes go through viewModelScope, so a call from the prefs thread still sets the flow on
        // the main dispatcher.
        viewModelScope.launch {
            _analyticsOptIn.value = enable
        }
    }

    fun setSoundSettings(soundRules: SoundRules) {
        viewModelScope.launch {
            _soundSetting.value = soundRules
        }
    }

    fun setTestAds(enable: Boolean) {
        viewModelScope.launch {
            settingsUseCase.setTestAds(enable)
        }
    }

    fun updateAI(aiState: AIState) {
        viewModelScope.launch {
            _ai.emit(aiState)
        }
    }

    companion object {
        const val SOUND_PREF = "SOUND_RULES"
        const val OPT_IN_PREF = "OPT_IN"
        const val APP_PREFS = "EVOLUTION_PREFS"

        /**
         * Returns the instance kept in the owner's ViewModelStore, so every caller passing the
         * same owner shares one SettingsViewModel.
         */
        fun get(fragmentActivity: ViewModelStoreOwner): SettingsViewModel {
            return ViewModelProvider(fragmentActivity)[SettingsViewModel::class.java]
        }
    }
}
