/*
 * Persisted form of a warp icon, holding only its active flag.
 */
package com.telvorix.evolution.engine.saving

data class WarpIconSave(val active: Boolean)
