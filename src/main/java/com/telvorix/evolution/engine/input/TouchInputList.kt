/*
 * Double-buffers touch inputs. add appends to a write buffer under the object lock, while size,
 * get, contains and iteration see only the buffer made current by the last swap. Three lists
 * rotate, so swapping allocates nothing.
 */
package com.telvorix.evolution.engine.input

import com.telvorix.evolution.engine.input.touch.TouchInput

class TouchInputList : BaseTouchInputList() {
    private var readList: MutableList<TouchInput> = ArrayList()
    private var writeList: MutableList<TouchInput> = ArrayList()
    private var tempList: MutableList<TouchInput> = ArrayList()

    /**
     * Added elements stay invisible to reads until the next swap.
     */
    @Synchronized
    override fun add(element: TouchInput): Boolean {
        return writeList.add(element)
    }

    override fun contains(element: TouchInput): Boolean {
        return readList.contains(element)
    }

    override val size: Int
        get() = readList.size

    override fun isEmpty(): Boolean {
        return readList.isEmpty()
    }

    override fun iterator(): MutableIterator<TouchInput> {
        return readList.iterator()
    }

    // Pending writes become readable; the cleared read buffer is kept for reuse
    @Synchronized
    fun swap() {
        val oldWriteList = writeList
        writeList = tempList
        readList.clear()
        tempList = readList
        readList = oldWriteList
    }

    override fun get(index: Int): TouchInput {
        return readList[index]
    }
}
