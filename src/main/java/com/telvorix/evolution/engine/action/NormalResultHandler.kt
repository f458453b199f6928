/*
 * Hands every result list unchanged to the wrapped systemResultHandler, adding nothing of its own.
 */
package com.telvorix.evolution.engine.action

class NormalResultHandler(val systemResultHandler: ResultHandler) : ResultHandler {
    override fun handleResults(eventResults: List<EventResult>) {
        systemResultHandler.handleResults(eventResults)
    }
}
