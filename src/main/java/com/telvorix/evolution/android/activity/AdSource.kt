/*
 * Places in the UI from which an ad can be requested, each a singleton.
 */
package com.telvorix.evolution.android.activity

sealed class AdSource {
    object GameActivity : AdSource()
    object Popup : AdSource()
    object StoreDialog : AdSource()
    object MissionDialog : AdSource()
    object BankDialog : AdSource()
    object BoostDialog : AdSource()
}
