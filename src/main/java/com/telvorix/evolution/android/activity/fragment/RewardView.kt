/*
 * Groups the SVG image view and text view that show one reward.
 */
package com.telvorix.evolution.android.activity.fragment

import android.widget.TextView
import com.caverock.androidsvg.SVGImageView

data class RewardView(
    val imageView: SVGImageView,
    val textView: TextView
)
