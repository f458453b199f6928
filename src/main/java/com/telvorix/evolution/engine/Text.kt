/*
 * A displayable text value. Construction throws unless the number of format args matches the count
 * its resource declares.
 */
package com.telvorix.evolution.engine

data class Text(
    val resource: TextResource = TextResource.Null,
    val formatArgs: List<Any> = emptyList(),
    val rawText: String = "",
    val quantity: Int = 1,
) {

    init {
        if (resource.formatArgs != formatArgs.size) {
            throw MissingFormatArgsException(resource)
        }
    }

    data class MissingFormatArgsException(private val resource: TextResource) : Exception()
}
