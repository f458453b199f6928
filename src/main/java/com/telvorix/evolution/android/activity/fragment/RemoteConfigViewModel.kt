/*
 * Publishes remote configuration as a StateFlow of validated ConfigHolder entries. At construction
 * it registers a handler with Firebase Remote Config. Each time that handler runs, every remote
 * value is read as a string and validated. Validation exceptions go to Crashlytics, and the valid
 * config is published with any test overrides merged on top.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvorix.evolution.android.activity.ConfigValidator
import com.telvorix.evolution.android.activity.RemoteConfigHandler
import com.telvorix.evolution.engine.ConfigHolder

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RemoteConfigViewModel : ViewModel() {
    internal val _remoteConfig = MutableStateFlow(mapOf<String, ConfigHolder>())
    val remoteConfig = _remoteConfig.asStateFlow()

    private var testConfig: Map<String, ConfigHolder> = mapOf()

    fun setTestConfig(config: Map<String, ConfigHolder>) {
        testConfig = config
        // Map plus gives right-hand precedence, so test entries replace remote ones with the same
        // key, both now and on later remote updates.
        _remoteConfig.value = _remoteConfig.value + testConfig
    }

    init {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteConfigHandler(remoteConfig) {
            val map = remoteConfig.all.map {
                it.key to it.value.asString()
            }.toMap()

            with(ConfigValidator().validate(map)) {
                exceptions.forEach {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                _remoteConfig.value = config + testConfig
            }
        }
    }
}
