package com.telvorix.evolution.engine.gameobject

/**
 * Sealed, so every implementation must sit in this module and package.
 */
sealed interface Orchestrator
