/*
 * A touch input list where a subclass supplies size, get and add. Lookups and bulk adds are built
 * on those calls here.
 */
package com.telvorix.evolution.engine.input

import com.telvorix.evolution.engine.input.touch.TouchInput

/**
 * Read as a List and written through add. Only add is supported among the writes; removing
 * throws NotImplementedError.
 */
abstract class BaseBaseTouchInputList : List<TouchInput>, MutableCollection<TouchInput> {

    abstract override fun iterator(): MutableIterator<TouchInput>

    /**
     * Scans from index 0 with get, so the result is the first equal element, or -1 when none
     * matches.
     */
    override fun indexOf(element: TouchInput): Int = (0 until size).firstOrNull { get(it) == element } ?: -1

    override fun lastIndexOf(element: TouchInput): Int = (0 until size).lastOrNull { get(it) == element } ?: -1

    /**
     * map calls add on every element with no short-circuit, and the result is true if any add
     * reported a change; an empty collection gives false.
     */
    override fun addAll(elements: Collection<TouchInput>): Boolean = elements.map { add(it) }.any { it }

    override fun clear(): Unit = TODO("not implemented")

    override fun remove(element: TouchInput): Boolean = TODO("not implemented")

    override fun removeAll(elements: Collection<TouchInput>): Boolean = TODO("not implemented")

    override fun retainAll(elements: Collection<TouchInput>): Boolean = TODO("not implemented")
}
