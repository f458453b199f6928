/*
 * Declares a marker interface that has no members of its own.
 */
package com.telvorix.evolution.engine.gameobject

interface Orchestrator
