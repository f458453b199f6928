/*
 * A contract for anything that exposes a Float progress value; no range is enforced here.
 */
package com.telvorix.evolution.engine.action

interface ProgressTracker {
    val progress: Float
}
