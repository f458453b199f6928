package com.telvorix.evolution.engine

/**
 * Text of a prompt, its horizontal offset and its focus subject.
 */
data class PromptData(
    val text: Text,
    val xOffset: Double,
    val subjectOfFocus: KyleFocusSubject,
)
