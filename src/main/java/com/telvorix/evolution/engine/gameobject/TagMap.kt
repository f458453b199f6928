/*
 * Lets code fetch the GameObjectTag for a given TagId key.
 */
package com.telvorix.evolution.engine.gameobject

interface TagMap {
    fun getTag(tagId: TagId): GameObjectTag
}
