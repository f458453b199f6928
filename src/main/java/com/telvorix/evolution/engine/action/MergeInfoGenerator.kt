/*
 * Lists every creature that shares the chosen creature's home, ordered by level, with levels below
 * bestMerge marked Merged.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.PriceListGenerator

class MergeInfoGenerator {

    fun createMergeInfo(bestMerge: Int): MergeInfo {
        val allModels = PriceListGenerator.createCreatureList().sortedBy { it.level }
        // A bestMerge of 0 picks the lowest-level creature, and a level with no match falls back
        // to the highest.
        val topMerge = allModels.find { it.level == bestMerge || bestMerge == 0 } ?: allModels.last()
        val mergeList = allModels
            .filter { it.home == topMerge.home }
            .map { if (it.level < bestMerge) MergeData(it, MergeState.Merged) else MergeData(it, MergeState.NotMerged) }
        return MergeInfo(mergeList)
    }
}
