/*
 * A currency identified by a token id string, whose display text is the Claim text resource.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class Token(
    val tokenId: String
) : Currency {

    override fun toFormattedMagnitude(): String {
        TODO("Not yet implemented")
    }

    override fun toFormattedString(digits: Int): String {
        TODO("Not yet implemented")
    }

    override val text: Text
        get() = Text(TextResource.Claim)

    override fun compareTo(currency: Currency): Int {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Because equality comes from tokenId alone, models with the same jsonType (and, for
         * AutoPopper, the same era) produce equal tokens.
         */
        operator fun invoke(model: GameObjectModel): Token {
            return Token(TokenIdGenerator().generateTokenId(model))
        }
    }
}
