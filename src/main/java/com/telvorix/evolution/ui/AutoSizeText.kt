package com.telvorix.evolution.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * Each overflowing layout pass shrinks the font to 90%, for example 20sp to 18sp to 16.2sp.
 */
private const val TEXT_RESIZE_AMOUNT = 0.9

/**
 * The style is remembered without keys and only ever shrinks, so a new style or shorter text keeps
 * the current size.
 */
@Composable
fun AutoSizeText(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    // holds the current text style,
    // it uses by default the current text style of the instance
    var scaledTextStyle: TextStyle by remember { mutableStateOf(style) }

    // ready to draw makes the composable resizable without jitter
    var readyToDraw: Boolean by remember { mutableStateOf(false) }

    Text(
        text = text,
        // scaledTextStyle is in this case used for every
        // text style to display
        style = scaledTextStyle,
        modifier = modifier
            // to made the text invisible until measurements are complete
            .drawWithContent {
                if (readyToDraw) drawContent()
            },
        // callback that is executed when a new text layout is calculated
        onTextLayout = { textLayoutResult: TextLayoutResult ->
            if (textLayoutResult.size.width < textLayoutResult.multiParagraph.width){
                // Changing the style triggers a new layout, so this repeats until the text fits.
                scaledTextStyle = scaledTextStyle.copy(
                    fontSize = scaledTextStyle.fontSize * TEXT_RESIZE_AMOUNT
                )
            } else {
                // Intermediate sizes are never drawn.
                readyToDraw = true
            }
        }
    )
}
