/*
 * Stores one tag per TagId; a later setTag replaces it, and unset ids read as GameObjectTag.None.
 */
package com.telvorix.evolution.engine.gameobject

class BaseTagMap : MutableTagMap {
    private val tags = mutableMapOf<TagId, GameObjectTag>()

    override fun getTag(tagId: TagId): GameObjectTag = tags[tagId] ?: GameObjectTag.None

    override fun setTag(tagId: TagId, tag: GameObjectTag) {
        tags[tagId] = tag
    }
}
