/*
 * A fixed-capacity ring buffer that keeps the most recent bufferSize items and overwrites the
 * oldest once full. Indexing and iteration run from oldest to newest, translating logical
 * positions through head. The copy constructor and clone duplicate the backing array, so later
 * adds to one buffer don't affect the other, though stored items themselves are shared.
 */
package com.telvorix.evolution.engine

import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger

class CircularArray<T>: Iterable<T>, Cloneable {
    private val arr: Array<Any?>
    /**
     * Starts at -1 so the first add lands in slot 0.
     */
    private var tail = -1
    private var _size = 0

    constructor(bufferSize: Int) {
        arr = arrayOfNulls<Any?>(bufferSize)
    }

    constructor(circularArray: CircularArray<T>) {
        arr = circularArray.arr.copyOf()
        _size = circularArray._size
        tail = circularArray.tail
    }

    // Index of the oldest element once the buffer has wrapped around
    private val head: Int
        get() = if (_size == arr.size) (tail + 1) % _size else 0

    val size
        get() = _size

    fun add(item: T) {
        // Wraps tail to the start when it passes the end. With capacity 3, adding a, b, c, d puts
        // tail at 0, 1, 2, 0, leaving [d, b, c].
        tail = (++tail) % arr.size
        arr[tail] = item
        if (_size < arr.size) _size++
    }

    @Suppress("UNCHECKED_CAST")
    operator fun get(index: Int): T {
        if (size == 0 || index >= _size || index < 0)
            throw IndexOutOfBoundsException(index.toString())
        // Before the buffer fills, slots are in insertion order. After it fills, positions shift
        // by head. In the [d, b, c] example head is 1, so get(0) is b and get(2) reads slot
        // (1+2)%3 = 0, which is d.
        return if (_size == arr.size) arr[(head + index) % arr.size] as T else arr[index] as T
    }

    override fun iterator(): Iterator<T> {
        return ArrayIterator()
    }

    public override fun clone(): CircularArray<T> = CircularArray(this)

    private inner class ArrayIterator() : Iterator<T> {
        private val index = AtomicInteger(0)

        override fun hasNext(): Boolean {
            // Reads the live size each call, so adds made during iteration change where it stops.
            return index.get() < size
        }

        override fun next(): T {
            try {
                return get(index.getAndIncrement());
            } catch (e: IndexOutOfBoundsException) {
                // Running past the end surfaces as NoSuchElementException, as the Iterator
                // contract expects, rather than an index error.
                throw NoSuchElementException();
            }
        }
    }
}
