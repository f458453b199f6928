/*
 * Couples a store purchase with the action to run once it passes validation.
 */
package com.telvorix.evolution.android.activity.fragment

data class StorePurchaseWithCallback(val storePurchase: StorePurchaseB, val onSuccess: () -> Unit)
