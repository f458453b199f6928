/*
 * Sits between BaseBaseTouchInputList and TouchInputList, supplying the containsAll, subList and
 * both listIterator overrides so the subclass does not declare them itself.
 */
package com.telvorix.evolution.engine.input

import com.telvorix.evolution.engine.input.touch.TouchInput

abstract class BaseTouchInputList : BaseBaseTouchInputList() {

    override fun containsAll(elements: Collection<TouchInput>): Boolean = TODO("not implemented")

    override fun listIterator(): ListIterator<TouchInput> = TODO("not implemented")

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<TouchInput> = TODO("not implemented")

    override fun listIterator(index: Int): ListIterator<TouchInput> = TODO("not implemented")

}
