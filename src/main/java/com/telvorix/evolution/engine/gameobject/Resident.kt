/*
 * Marks a type that exposes a GameObjectModel.Home as its home.
 */
package com.telvorix.evolution.engine.gameobject

interface Resident {
    val home: GameObjectModel.Home
}
