/*
 * Holds a name and tier whose data-class hash, widened to Long, serves as an id.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.Tier

data class HashStoreItem(
    private val name: Text,
    private val tier: Tier,
) {

    fun id(): Long = hashCode().toLong()
}
