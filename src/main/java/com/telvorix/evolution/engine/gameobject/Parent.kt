/*
 * Declares a sealed interface whose implementers each expose their linked models.
 */
package com.telvorix.evolution.engine.gameobject

sealed interface Parent {
    val linkedModels: LinkedModels
}
