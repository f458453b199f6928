/*
 * Holds three composable lambdas, and the third combines the other two. Its column stacks a white
 * rectangular Surface above a large positive GradientButton. The Surface shows the device's
 * smallest screen width, and the button is labelled with the mission collect string. The first two
 * lambdas are reached through the object itself and passed in as content slots.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource

import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.fragment.ButtonStyle

internal object `ComposableSingletons$LargeButtonTextKt` {
    /**
     * LocalConfiguration is read during composition, so the text follows the current
     * configuration; for example, a smallest width of 360 dp prints "360".
     */
    internal val lambda_1: @Composable () -> Unit = {
        val configuration = LocalConfiguration.current
        Text(
            text = configuration.smallestScreenWidthDp.toString(),
            style = MaterialTheme.typography.h4
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        LargeButtonText(stringResource(R.string.mission_collect))
    }

    internal val lambda_3: @Composable () -> Unit = {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            Surface(
                modifier = Modifier.background(
                    color = Color.White,
                    shape = RectangleShape
                ),
                content = `ComposableSingletons$LargeButtonTextKt`.lambda_1
            )
            // The click callback is empty, so pressing the button triggers no action.
            GradientButton(
                onClickCallback = { },
                style = ButtonStyle.LargePositive,
                content = `ComposableSingletons$LargeButtonTextKt`.lambda_2
            )
        }
    }
}
