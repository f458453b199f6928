/*
 * Describes a resource by name; type defaults to drawable and package to WorldOne.
 */
package com.telvorix.evolution.engine.artist.art

data class DynamicResourceData(
    val name: String,
    val type: String = DEFAULT_TYPE,
    val packageName: PackageName = PackageName.WorldOne
) {
    companion object {
        private const val DEFAULT_TYPE = "drawable"
    }
}
