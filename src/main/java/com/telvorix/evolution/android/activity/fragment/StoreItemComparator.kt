/*
 * Orders store listings by tier, highest sortOrdinal first, through one shared instance.
 */
package com.telvorix.evolution.android.activity.fragment

class StoreItemComparator private constructor() : Comparator<ListItem.StoreListing> {
    companion object {

        const val UP = -1
        const val DOWN = 1

        private val singleton = StoreItemComparator()
        operator fun invoke(): StoreItemComparator = singleton
    }

    /**
     * The arguments are swapped, so sorting is descending: sortOrdinal 3 sorts before 1.
     */
    override fun compare(
        item1: ListItem.StoreListing,
        item2: ListItem.StoreListing,
    ): Int = item2.tier.sortOrdinal compareTo item1.tier.sortOrdinal
}
