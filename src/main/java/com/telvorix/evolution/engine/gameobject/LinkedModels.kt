/*
 * Holds child models to link under a parent; matchParentDim defaults to false.
 */
package com.telvorix.evolution.engine.gameobject

data class LinkedModels(
    val children: List<GameObjectModel>,
    val matchParentDim: Boolean = false,
)
