/*
 * Renders a settings screen of three switch rows: sound, ambient sound and sending statistics.
 * Each row is laid out by PrefRow, which ignores the value the switch reports and just invokes its
 * callback. SettingsView then builds a ClickableItem carrying the flipped value from the current
 * settings and passes it to onClick. No state is kept here, so a switch only changes when the
 * caller passes updated settings back in.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telvorix.evolution.R
import com.telvorix.evolution.ui.theme.EvolutionTheme

/**
 * The side spacers take 0.05 weight each and the inner row 0.9, so the weights sum to 1 and the
 * content spans 90% of the width, centred.
 */
private const val EDGE_SPACE = 0.05f
private const val ROW_WIDTH = 0.9f

@Composable
private fun PrefRow(textId: Int, checked: Boolean, onClick: () -> Unit, enabled: Boolean = true) = Row(
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
    modifier = Modifier
        .fillMaxWidth()
) {
    Spacer(modifier = Modifier.weight(EDGE_SPACE))
    Row(
        modifier = Modifier.weight(ROW_WIDTH),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disabled rows draw the label in black at alpha 0.05, reusing EDGE_SPACE as the alpha.
        val textColor = if (enabled) {
            Color.Black
        } else {
            Color.Black.copy(alpha = EDGE_SPACE)
        }
        Text(
            text = stringResource(id = textId),
            color = textColor,
            style = MaterialTheme.typography.button
        )
        // The switch's new checked value is dropped, and the caller decides what the next value
        // is.
        Switch(checked = checked, onCheckedChange = { onClick() }, enabled = enabled)
    }
    Spacer(modifier = Modifier.weight(EDGE_SPACE))
}

@Composable
fun SettingsView(
    settings: CurrentSettings = CurrentSettings(),
    onClick: (ClickableItem) -> Unit = {}
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    val allowSound = settings.soundRules.allowSound
    PrefRow(textId = R.string.sound_setting, checked = allowSound, onClick = {
        onClick(
            ClickableItem.SoundSetting(
                soundRules = settings.soundRules.copy(allowSound = settings.soundRules.allowSound.not())
            )
        )
    })
    val allowAmbientSounds = settings.soundRules.allowAmbientSound
    // Ambient sound can only be toggled while sound is allowed; when sound is off, this switch is
    // disabled but still shows its stored value.
    PrefRow(
        textId = R.string.ambient_sounds,
        allowAmbientSounds,
        onClick = {
            onClick(
                ClickableItem.SoundSetting(
                    soundRules = settings.soundRules.copy(
                        allowAmbientSound = settings.soundRules.allowAmbientSound.not()
                    )
                )
            )
        },
        enabled = settings.soundRules.allowSound,
    )
    val allowStats = settings.allowStats
    PrefRow(
        textId = R.string.allow_sending_statistics,
        checked = allowStats,
        onClick = {
            onClick(ClickableItem.AnalyticsOptIn(allow = settings.allowStats.not()))
        })
}

@Composable
@Preview
fun SettingsViewPreview() {
    EvolutionTheme {

    }
}
