package com.telvorix.evolution.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Fractions of the screen the dialog takes; its content fills this bounded box.
 */
private const val DIALOG_WIDTH = 0.9f
private const val DIALOG_HEIGHT = 0.7f
private const val DIALOG_ROUNDING = 16
private const val CLOSE_BUTTON_SIZE = 32
private const val CLOSE_BUTTON_PADDING = 8
private const val CLOSE_STROKE_WIDTH = 3

/**
 * The frame every Compose dialog is drawn in. A back press or a tap outside the frame calls
 * onClose.
 */
@Composable
fun DialogShort(onClose: () -> Unit, content: @Composable () -> Unit) {
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth(DIALOG_WIDTH)
                .fillMaxHeight(DIALOG_HEIGHT),
            shape = RoundedCornerShape(DIALOG_ROUNDING.dp),
            color = MaterialTheme.colors.background
        ) {
            content()
        }
    }
}

/**
 * DialogShort with a close button in the top end corner; the button, a back press and a tap
 * outside all call onDismiss.
 */
@Composable
fun DialogShortClose(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    DialogShort(onClose = onDismiss) {
        Box(modifier = Modifier.fillMaxSize()) {
            content()
            CloseButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(CLOSE_BUTTON_PADDING.dp)
            )
        }
    }
}

@Composable
private fun CloseButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val color = MaterialTheme.colors.secondaryVariant
    Canvas(
        modifier = modifier
            .size(CLOSE_BUTTON_SIZE.dp)
            .semantics { contentDescription = "Close" }
            .clickable { onClick() }
    ) {
        val stroke = CLOSE_STROKE_WIDTH.dp.toPx()
        // A cross drawn corner to corner, inset by the stroke so the round caps stay inside.
        drawLine(color, Offset(stroke, stroke), Offset(size.width - stroke, size.height - stroke), stroke, StrokeCap.Round)
        drawLine(color, Offset(size.width - stroke, stroke), Offset(stroke, size.height - stroke), stroke, StrokeCap.Round)
    }
}
