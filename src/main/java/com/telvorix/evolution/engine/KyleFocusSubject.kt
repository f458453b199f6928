package com.telvorix.evolution.engine

/**
 * What Kyle is focused on. It is sealed, so handling of every subject can be checked exhaustively.
 */
sealed class KyleFocusSubject {
    /**
     * Kyle is not focused on anything.
     */
    internal object None : KyleFocusSubject()

    /**
     * Kyle is focused on the ERA 2 navbar button.
     */
    internal object Era2NavButton : KyleFocusSubject()

    /**
     * Kyle is focused on the creature store.
     */
    internal object CreatureStore : KyleFocusSubject()

    /**
     * Kyle is focused on the upgrades store.
     */
    internal object UpgradesStore : KyleFocusSubject()
}
