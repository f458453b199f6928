/*
 * Named ARGB colours held as Long constants with a 0xff alpha byte. The private constructor
 * prevents instances, so only the companion constants are used.
 */
package com.telvorix.evolution.ui.theme

class Colors private constructor() {
    companion object {
        const val QueenBlue: Long = 0xff45669a
        const val Gainsboro: Long = 0xffd6dee9
        const val SilverLakeBlue: Long = 0xff577fc0
        const val PrincetonOrange: Long = 0xfff58126
        const val GargoyleGas: Long = 0xfffcd745
        const val PaleCornflowerBlue: Long = 0xffb0c9e9
        const val DeepFuchsia: Long = 0xffb84ac2
    }
}
