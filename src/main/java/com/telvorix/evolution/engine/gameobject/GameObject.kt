/*
 * Gives a read-only view of a game object: what model it comes from, how it is drawn and animated,
 * where it sits, and which events and actions it produces.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.action.ActionGenerator
import com.telvorix.evolution.engine.action.TouchActionGenerator
import com.telvorix.evolution.engine.animation.Animation
import com.telvorix.evolution.engine.artist.Drawable
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

interface GameObject : Drawable, ActionGenerator, TouchActionGenerator {
    val model: GameObjectModel
    val tags: TagMap
    val state: GameObjectState
    val artist: GameObjectArtist
    val eventGenerator: EventGenerator
    /**
     * The object is itself an ActionGenerator and TouchActionGenerator and also exposes separate
     * generators here; this interface does not tie the two together.
     */
    val actionGenerator: ActionGenerator
    val touchActionGenerator: TouchActionGenerator

    val linkedObjects: LinkedObjects

    val animation: Animation
    val spriteAnimation: Animation
    val endDimension: Dimension
    val originalDim: Dimension
}
