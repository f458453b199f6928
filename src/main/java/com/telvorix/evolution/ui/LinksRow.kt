/*
 * Draws a row of four tappable icons, each passing a ClickableItem.WebLink with a string resource
 * id to the caller's onClick. All icons and both end spacers share one sizing modifier, so every
 * slot is the same square.
 */
package com.telvorix.evolution.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.telvorix.evolution.R

/**
 * Fraction of the item's incoming max height constraint, not a fixed dp size.
 */
private const val LINK_HEIGHT = 0.08f

@Composable
fun LinksRow(
    modifier: Modifier = Modifier,
    onClick: (ClickableItem) -> Unit = {}
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Empty squares at both ends, paired with SpaceEvenly, keep the icons away from the edges.
        Spacer(modifier = Modifier.rowItemModifier())

        // Only the resource id is passed on, so the caller must resolve it to a URL.
        LinkIcon(
            drawable = R.drawable.ic_website,
            onClick = {
                onClick(ClickableItem.WebLink(R.string.website_url))
            }
        )

        LinkIcon(
            drawable = R.drawable.ic_facebook,
            onClick = {
                onClick(ClickableItem.WebLink(R.string.facebook_url))
            }
        )

        LinkIcon(
            drawable = R.drawable.ic_twitter,
            onClick = {
                onClick(ClickableItem.WebLink(R.string.twitter_url))
            }
        )

        LinkIcon(
            drawable = R.drawable.ic_instagram,
            onClick = {
                onClick(ClickableItem.WebLink(R.string.instagram_url))
            }
        )
        Spacer(modifier = Modifier.rowItemModifier())
    }
}

@Composable
private fun LinkIcon(@DrawableRes drawable: Int, onClick: () -> Unit = {}) {
    Image(
        painter = painterResource(drawable),
        contentDescription = "website link",
        modifier = Modifier
            .rowItemModifier()
            .clickable(
                onClick = onClick
            ),
    )
}

/**
 * fillMaxHeight fixes the height first, then aspectRatio 1f matches the width to it, so an 800px
 * max height gives a 64px square.
 */
private fun Modifier.rowItemModifier() = this
    .fillMaxHeight(LINK_HEIGHT)
    .aspectRatio(1f)
