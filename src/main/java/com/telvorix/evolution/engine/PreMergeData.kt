/*
 * Holds the creature, the object it collides with, and the play time for pre-merge effects.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObject

data class PreMergeData(
    val creature: GameObject,
    val collidingObject: GameObject,
    val playTime: Long,
)
