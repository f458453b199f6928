/*
 * A closed set of two singleton subjects: the upgrade store and the creature store.
 */
package com.telvorix.evolution.engine

sealed class BeatSubject {
    object UpgradeStore : BeatSubject()
    object CreatureStore : BeatSubject()
}
