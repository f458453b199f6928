package com.telvorix.evolution.engine.action

import kotlin.random.Random

//a list of items to pick from randomly where each item has a weight
data class WeightedRandomList<T : Any>(
    private val random: Random,
    private val items: List<WeightedItem<T>>
) {
    private val total = items.sumOf { it.weight }
    fun next(): WeightedItem<T> {
        // nextInt throws unless total is positive. With weights 1 and 3, sample 0 picks the first
        // item and samples 1 to 3 pick the second.
        val randomSample = random.nextInt(total)
        var selectionPoint = 0
        items.forEach {
            selectionPoint += it.weight
            if (randomSample < selectionPoint) return it
        }
        return items[0] //this should never happen but return the first item just in case
    }
}
