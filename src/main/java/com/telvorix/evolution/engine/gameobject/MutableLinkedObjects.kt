/*
 * Narrows children to mutable game objects, so callers can edit them.
 */
package com.telvorix.evolution.engine.gameobject

interface MutableLinkedObjects : LinkedObjects {
    override val children: List<MutableGameObject>
}
