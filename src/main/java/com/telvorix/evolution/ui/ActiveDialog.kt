package com.telvorix.evolution.ui

/**
 * Represents all possible modal dialog states as a single source of truth.
 */
sealed class ActiveDialog {
    /**
     * None means no dialog is showing, so no null state is needed.
     */
    object None : ActiveDialog()
    object Bank : ActiveDialog()
    object Settings : ActiveDialog()
    object Artifact : ActiveDialog()
    object Boost : ActiveDialog()
    object Reward : ActiveDialog()
    object MissionComplete : ActiveDialog()
}
