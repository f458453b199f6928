/*
 * Adapts a layout's name and description text views to DescriptionText. Both views are found once
 * in the constructor, and each setter writes its text directly.
 */
package com.telvorix.evolution.android.activity.fragment

import android.view.View
import android.widget.TextView
import com.telvorix.evolution.R

class NormalDescriptionText(view: View) : DescriptionText {
    private val name: TextView = view.findViewById(R.id.name)
    private val description: TextView = view.findViewById(R.id.description)
    override fun setDescription(text: String) {
        description.text = text
    }

    override fun setName(text: String) {
        name.text = text
    }
}
