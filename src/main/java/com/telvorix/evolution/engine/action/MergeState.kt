/*
 * Two merge states. toString gives the simple class name, such as Merged.
 */
package com.telvorix.evolution.engine.action

sealed class MergeState {
    override fun toString(): String = this::class.java.simpleName
    object NotMerged : MergeState()
    object Merged : MergeState()
}
