/*
 * Throwable error that carries a message and the JSON text it concerns.
 */
package com.telvorix.evolution.engine

data class GameJsonError(
    val msg: String = "Unknown Error Reading JSON",
    val json: String = ""
) : Throwable()
