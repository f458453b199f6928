/*
 * Persisted form of a piggy bank, holding only its max bank time.
 */
package com.telvorix.evolution.engine.saving

data class PiggyBankSave(val maxBankTime: Long)
