/*
 * Factory that builds DynamicResourceData bound to PackageName.WorldOne; the class itself is never
 * instantiated.
 */
package com.telvorix.evolution.engine.artist.art

class WorldOneResourceData private constructor() {

    companion object {
        operator fun invoke(
            name: String
        ): DynamicResourceData = DynamicResourceData(
            name = name,
            packageName = PackageName.WorldOne
        )
    }
}
