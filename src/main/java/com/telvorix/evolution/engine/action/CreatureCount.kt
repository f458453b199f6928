/*
 * Holds a creature number and a total creature count, each defaulting to 1.
 */
package com.telvorix.evolution.engine.action

data class CreatureCount(val creatureNumber: Int = 1, val totalCreatures: Int = 1)
