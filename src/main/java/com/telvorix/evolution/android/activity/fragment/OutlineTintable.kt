/*
 * Declares one operation that receives an outline colour and an inside colour as Int values.
 */
package com.telvorix.evolution.android.activity.fragment

interface OutlineTintable {
    fun setTints(outlineColor: Int, insideColor: Int)
}
