/*
 * Result handler that drops every batch of event results; each construction makes a new instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.EventResult
import com.telvorix.evolution.engine.action.ResultHandler

class NullResultsHandler : ResultHandler {
    override fun handleResults(eventResults: List<EventResult>) = Unit
}
