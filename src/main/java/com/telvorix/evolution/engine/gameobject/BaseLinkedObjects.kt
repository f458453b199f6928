/*
 * Default link set: no children, and the parent's dimension is not matched.
 */
package com.telvorix.evolution.engine.gameobject

data class BaseLinkedObjects(
    override val children: List<MutableGameObject> = emptyList(),
    override val matchParentDim: Boolean = false,
): MutableLinkedObjects
