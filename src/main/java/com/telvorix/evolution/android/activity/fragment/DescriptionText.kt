/*
 * Contract for a view that can show a name and a description.
 */
package com.telvorix.evolution.android.activity.fragment

interface DescriptionText {

    fun setName(text: String)

    fun setDescription(text: String)

}
