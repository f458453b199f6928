/*
 * Holds a player's balances: energy (stored in JSON under the name "gold"), diamonds, a running
 * totalEnergy, and a count per token id. add credits by currency type, and each energy credit also
 * raises totalEnergy, which buy never lowers. buy debits with no balance check of its own.
 * adequateFunds is the separate check for Energy, Diamonds and Token, and also answers for Ad,
 * Free and Max.
 */
package com.telvorix.evolution.engine

import com.squareup.moshi.Json

data class GameWallet(
    @Json(name = "gold")
    override var energy: Energy = Energy.ZERO,
    override var diamonds: Diamonds = Diamonds(0),
    override var totalEnergy: Energy = Energy.ZERO,
    override var tokens: MutableMap<String, Int> = mutableMapOf(),
) : MutableWallet {

    private fun addToken(token: Token) {
        val count = tokens[token.tokenId]
        if (count == null) {
            tokens[token.tokenId] = 1
        } else {
            tokens[token.tokenId] = count + 1
        }
    }

    /**
     * A count of 1 or less, or a missing entry, removes the key rather than storing zero. For
     * example, 2 becomes 1, then the next debit drops the id.
     */
    private fun buyToken(token: Token) {
        val count = tokens[token.tokenId]
        if (count == null || count <= 1) {
            tokens.remove(token.tokenId)
        } else {
            tokens[token.tokenId] = count - 1
        }
    }

    override fun add(amount: Currency) {
        when (amount) {
            is Energy -> {
                energy += amount
                totalEnergy += amount
            }

            is Diamonds -> {
                diamonds += amount
            }

            is Token -> addToken(amount)
        }
    }

    override fun buy(amount: Currency) {
        when (amount) {
            is Energy -> {
                energy -= amount
            }

            is Diamonds -> {
                diamonds -= amount
            }

            is Token -> buyToken(amount)
        }
    }

    override fun adequateFunds(amount: Currency): Boolean {
        return when (amount) {
            is Energy -> {
                // A zero-energy price always passes, even when the balance is negative.
                if (energy >= amount || (amount == Energy(0L)))
                    return true
                else
                    return false
            }

            is Diamonds -> {
                if (diamonds >= amount)
                    return true
                else
                    return false
            }

            is Token -> {
                // Only the key's presence is checked, because debits through buyToken remove an id
                // instead of leaving a zero count.
                val token = tokens[amount.tokenId]
                return if (token != null)
                    true
                else
                    false

            }

            Ad(), Free() -> true
            Max() -> false
            else -> throw UnsupportedOperationException("Not an acceptable currency")
        }
    }
}
