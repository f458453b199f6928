package com.telvorix.evolution.engine.saving

/**
 * A json string with a type meant to identify the object in the json
 */
data class TypedJsonHolder<T>(val type: T, val json: String)
