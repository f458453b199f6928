package com.telvorix.evolution.engine.action

interface ProgressTracker {
    /**
     * No range is enforced on the returned value here.
     */
    fun getProgress(): Float
}
