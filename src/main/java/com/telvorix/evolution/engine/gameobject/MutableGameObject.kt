/*
 * Writable form of GameObject, which is also Animatable, so its model, generators, artist, state
 * and links can be swapped.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.action.ActionGenerator
import com.telvorix.evolution.engine.action.TouchActionGenerator
import com.telvorix.evolution.engine.animation.Animatable
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

interface MutableGameObject : GameObject, Animatable {
    override var model: GameObjectModel
    override var actionGenerator: ActionGenerator
    override var touchActionGenerator: TouchActionGenerator
    override var eventGenerator: EventGenerator
    override var artist: GameObjectArtist
    override var state: GameObjectState
    /**
     * These three are val, so the dimension objects cannot be replaced, but MutableDimension lets
     * their contents change in place.
     */
    override val spriteDim: MutableDimension
    override val originalDim: MutableDimension
    override val dim: MutableDimension
    override val tags: MutableTagMap
    /**
     * Unlike the dimensions, the whole linked-objects holder can be replaced.
     */
    override var linkedObjects: MutableLinkedObjects
}
