/*
 * Lists the fixed set of singleton keys that identify a GameObjectTag; as objects, each key
 * compares by identity.
 */
package com.telvorix.evolution.engine.gameobject

/**
 * Identifies a [GameObjectTag]
 */
sealed class TagId {
    object Merge: TagId()
    object PreMerge: TagId()
    object Energized: TagId()
    object GatherEnergy: TagId()
    object Speed: TagId()
    object Frozen: TagId()
    object IgnoreCollisions: TagId()
    object Pressed: TagId()
}
