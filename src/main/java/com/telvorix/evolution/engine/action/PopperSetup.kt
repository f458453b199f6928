/*
 * Pairs a dimension with a count of extra pops and has no behavior.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.Dimension

data class PopperSetup(val dimension: Dimension, val extraPops: Int)
