/*
 * Shows RewardDialogView in the Compose preview, fed a fixed sample reward, an empty callback and
 * the error drawable.
 */
package com.telvorix.evolution.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.fragment.RewardItem

@Preview
@Composable
fun RewardDialogViewPreview() {
    // The arguments are positional, so their order must match RewardDialogView's parameters.
    RewardDialogView(
        RewardItem("5 Diamonds", "file:///android_asset/diamond.svg"),
        {},
        painterResource(R.drawable.error)
    )
}
