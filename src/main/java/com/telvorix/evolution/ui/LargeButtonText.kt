/*
 * Renders text as one bold line in the theme's h5 style, with a preview that shows it inside
 * EvolutionTheme.
 */
package com.telvorix.evolution.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.telvorix.evolution.ui.theme.EvolutionTheme

@Composable
fun LargeButtonText(text: String) {
    Text(

        text = text,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        style = MaterialTheme.typography.h5,
    )
}

@Composable
@Preview
fun LargeButtonTextPreview() {
    // EvolutionTheme supplies the MaterialTheme typography that the h5 style is read from.
    EvolutionTheme {
        LargeButtonText(text = "Text")
    }
}
