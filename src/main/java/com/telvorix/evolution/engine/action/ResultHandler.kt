/*
 * Receives a list of event results for handling.
 */
package com.telvorix.evolution.engine.action

interface ResultHandler {
    fun handleResults(eventResults: List<EventResult>)
}
