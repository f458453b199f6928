/*
 * Persisted form of a tutorial, holding only its current stage number.
 */
package com.telvorix.evolution.engine.saving

data class TutorialSave(val stage: Int)
