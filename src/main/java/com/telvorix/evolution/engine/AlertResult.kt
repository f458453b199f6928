/*
 * Holds the two outcomes of the alert trigger: a new-upgrade alert, or nothing.
 */
package com.telvorix.evolution.engine

sealed class AlertResult {
    object NewUpgrade : AlertResult()
    object None : AlertResult()
}
