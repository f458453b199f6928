/*
 * Closed set of offers: Share or Rating, each a singleton object.
 */
package com.telvorix.evolution.engine.action

sealed class Offer {
    object Share : Offer()
    object Rating : Offer()
}
