/*
 * Adds a setter that stores a tag under a tag id.
 */
package com.telvorix.evolution.engine.gameobject

interface MutableTagMap : TagMap {
    fun setTag(tagId: TagId, tag: GameObjectTag)
}
