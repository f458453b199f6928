/*
 * Defines the closed set of keys that name layout slots for game objects. Each fixed slot is a
 * singleton object, so two keys match only when they are the same object. Dynamic covers keys that
 * are not in this fixed set.
 */
package com.telvorix.evolution.engine.gameobject

sealed class LayoutKey {
    /**
     * As a data class, two Dynamic keys with equal ids are equal and hash alike, so they name the
     * same slot. The id is private and cannot be read outside the class.
     */
    data class Dynamic(private val id: String) : LayoutKey()
    object None : LayoutKey()
    object Spawner : LayoutKey()
    object OffScreen : LayoutKey()
    object AutoPopper : LayoutKey()
    object Magnet : LayoutKey()

    /**
     * Each numbered era nav button key has a matching Front key.
     */
    object EraFirstNavButton : LayoutKey()
    object EraFirstNavButtonFront : LayoutKey()
    object EraSecondNavButton : LayoutKey()
    object EraSecondNavButtonFront : LayoutKey()
    object EraThirdNavButton : LayoutKey()
    object EraThirdNavButtonFront : LayoutKey()
    object EraFourthNavButton : LayoutKey()
    object EraFourthNavButtonFront : LayoutKey()
    object WorldPreviousNavButton : LayoutKey()
    object WorldNextNavButton : LayoutKey()

    object WarpIcon : LayoutKey()
    object WarpTimer : LayoutKey()
    object EnergyPowerUpTimer : LayoutKey()
    object PopupAdText : LayoutKey()
    object DebugText : LayoutKey()

    object TutorialPointer : LayoutKey()

    object StoreButton : LayoutKey()
    object UpgradesButton : LayoutKey()
    object Artifact : LayoutKey()
    object EnergyMultiplier : LayoutKey()
    object QuickBuyButton : LayoutKey()
    object UpgradeBoost : LayoutKey()
}
