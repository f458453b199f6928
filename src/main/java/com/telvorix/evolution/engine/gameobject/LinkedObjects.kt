/*
 * Read-only view of a game object's linked children and their matchParentDim flag.
 */
package com.telvorix.evolution.engine.gameobject

interface LinkedObjects {
    val children: List<GameObject>
    val matchParentDim: Boolean
}
