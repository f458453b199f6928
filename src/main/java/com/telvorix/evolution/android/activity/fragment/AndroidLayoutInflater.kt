package com.telvorix.evolution.android.activity.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

class AndroidLayoutInflater {
    /**
     * The view takes the parent's layout params but is not attached, as a RecyclerView holder
     * needs.
     */
    fun inflate(@LayoutRes layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
