/*
 * Holds a prompt's text, its horizontal offset and the subject to focus on.
 */
package com.telvorix.evolution.engine

data class PromptData(
    val prompt: Text,
    val xOffset: Double,
    val focusSubject: KyleFocusSubject,
)
