package com.telvorix.evolution.engine.action

/**
 * Closed set of five singleton levels, One through Four plus All.
 */
sealed class Level {
    object One : Level()
    object Two : Level()
    object Three : Level()
    object Four : Level()
    object All : Level()
}
