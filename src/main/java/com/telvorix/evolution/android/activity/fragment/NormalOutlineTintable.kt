/*
 * Tints a layout's outline and inside image views with two separate solid colors through
 * ImageViewCompat.
 */
package com.telvorix.evolution.android.activity.fragment

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import com.telvorix.evolution.R

class NormalOutlineTintable(view: View) : OutlineTintable {
    private val itemOutline: ImageView = view.findViewById(R.id.itemOutline)
    private val itemInside: ImageView = view.findViewById(R.id.itemInside)
    /**
     * Each color becomes a single-state ColorStateList, so the tint is the same in every view
     * state. Arguments are color ints, not resource ids.
     */
    override fun setTints(outlineColor: Int, insideColor: Int) {
        ImageViewCompat.setImageTintList(
            itemOutline,
            ColorStateList.valueOf(outlineColor)
        )
        ImageViewCompat.setImageTintList(
            itemInside,
            ColorStateList.valueOf(insideColor)
        )
    }
}
