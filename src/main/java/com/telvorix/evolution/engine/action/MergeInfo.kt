/*
 * Holds the merge entries, empty by default.
 */
package com.telvorix.evolution.engine.action

data class MergeInfo(val mergeList: List<MergeData> = emptyList())
