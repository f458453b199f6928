/*
 * Pairs a grid space with its computed score as one immutable value.
 */
package com.telvorix.evolution.engine.action

data class ScoredGridSpace(val gridSpace: GridSpace, val gridScore: GridScore)
