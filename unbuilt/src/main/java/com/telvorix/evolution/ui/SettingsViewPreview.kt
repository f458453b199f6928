/*
 * Previews SettingsView with CurrentSettings built from SoundRules that has music set to false.
 */
package com.telvorix.evolution.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telvorix.evolution.android.activity.fragment.SoundRules

@Preview
@Composable
fun SettingsViewPreview() {
    SettingsView(CurrentSettings(SoundRules(music = false)))
}
