/*
 * The two store button variants that StoreButtonConfigParser chooses between.
 */
package com.telvorix.evolution.engine

sealed class StoreButtonType {
    object A: StoreButtonType()
    object B: StoreButtonType()
}
