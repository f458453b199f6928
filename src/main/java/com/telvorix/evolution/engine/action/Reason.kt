/*
 * A closed set of singleton reason values, such as too many creatures or not enough gold, that a
 * when expression can match exhaustively.
 */
package com.telvorix.evolution.engine.action

sealed class Reason {
    object Unknown : Reason()
    object TooManyCreatures : Reason()
    object OnlyOneSelectedAllowed : Reason()
    object SelectedObjectNotFound : Reason()
    object ModelMismatch : Reason()
    object ScrollingNotAllowed : Reason()
    object NotEnoughGold : Reason()
    object OnlyCreaturesCanMerge : Reason()
    object ObjectIsNotSelectable : Reason()
    object ObjectAlreadyMerging : Reason()
}
