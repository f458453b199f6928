/*
 * Builds the settings dialog as Compose UI and reports every user action through one callback that
 * receives a ClickableItem. SettingDialogView stacks the rows inside DialogShortClose. LinksRow
 * and SettingsView get the caller's callback directly. The Discord, privacy and credits rows get
 * no-argument lambdas that wrap a fixed ClickableItem. The caller decides what each item does,
 * such as closing the dialog or opening a link.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telvorix.evolution.R

@Composable
fun SettingDialogView(
    onClick: (ClickableItem) -> Unit = {},
    currentSettings: CurrentSettings
) {
    // Dismissal is reported as ClickableItem.Close through the same callback, so the caller must
    // close the dialog itself.
    DialogShortClose(onDismiss = { onClick(ClickableItem.Close) }) {
        // SpaceEvenly with full height gives equal gaps between the six rows, whatever the
        // dialog's size.
        Column(
            modifier = Modifier
                .fillMaxHeight(1F)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LinksRow(modifier = Modifier.fillMaxWidth(), onClick = onClick)
            SettingsView(currentSettings, onClick)
            // WebLink carries a string resource id rather than a resolved URL, so the callback's
            // handler resolves the resource.
            DiscordRow(onClick = { onClick(ClickableItem.WebLink(R.string.discord_link)) })
            // The privacy row also shows the privacy_url resource as its visible text.
            PrivacyLinkRow(onClick = { onClick(ClickableItem.WebLink(R.string.privacy_url)) })
            CreditsLinkRow(onClick = { onClick(ClickableItem.CreditsLink) })
            AppVersionRow()
        }
    }
}

@Composable
fun AppVersionRow(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = stringResource(R.string.app_version))
        Spacer(modifier = Modifier.width(TEXT_SPACE.dp))
        // Fills version_display with a fixed build label and "sw" plus the screen width in dp. For
        // example, a 411 dp wide screen gives "sw411".
        Text(
            text = stringResource(
                R.string.version_display,
                "1.2.14-release",
                "sw" + LocalConfiguration.current.screenWidthDp.toString()
            )
        )
    }
}

@Composable
fun CreditsLinkRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // ClickableText passes the tapped character offset, which this lambda ignores, so a tap
        // anywhere on the text fires onClick.
        ClickableText(
            text = AnnotatedString(stringResource(id = R.string.credits_link_text)),
            onClick = { onClick() }
        )
    }
}

@Composable
fun DiscordRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The image takes half the row width, and FillWidth scales its height to keep the
        // drawable's aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.ic_discord),
            contentDescription = "Discord Link",
            modifier = Modifier
                .fillMaxWidth(DISCORD_IMAGE_WIDTH)
                .clickable { onClick() },
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
fun PrivacyLinkRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        ClickableText(
            text = AnnotatedString(stringResource(id = R.string.privacy_url)),
            onClick = { onClick() }
        )
    }
}

@Preview
@Composable
fun SettingsDialogPreview() {
    // The preview relies on the no-op default onClick.
    SettingDialogView(currentSettings = CurrentSettings())
}

private const val TEXT_SPACE = 4
/**
 * A fraction of the available width, between 0 and 1, used with fillMaxWidth.
 */
private const val DISCORD_IMAGE_WIDTH = .5F
