package com.telvorix.evolution.engine.artist.art

/**
 * packageString is built from name, e.g. worldone gives com.telvorix.evolution.worldone.
 */
sealed class PackageName(val name: String, val packageString: String = "com.telvorix.evolution.$name") {
    object WorldOne : PackageName("worldone")
    object WorldTwo : PackageName("worldtwo")

    override fun toString(): String = "PackageName(name = $name, package = $packageString)"
}
