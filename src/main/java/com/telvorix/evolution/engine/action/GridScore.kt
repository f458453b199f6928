package com.telvorix.evolution.engine.action

/** Numeric score for an evaluated grid space. */
data class GridScore(val score: Int)
