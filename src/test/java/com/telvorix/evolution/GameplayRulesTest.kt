package com.telvorix.evolution

import com.telvorix.evolution.engine.BaseGameState
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.MergeOrchestratorEventGenerator.Companion.getComboCount
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules merging and energy rest on. */
@RunWith(RobolectricTestRunner::class)
class GameplayRulesTest {
    @Test
    fun aComboCountsOnlyMergesStillWithinTheirComboTime() {
        val state = BaseGameState(playTime = 5000)
        // the larger live count wins; a tag whose time is past counts nothing
        assertEquals(2, getComboCount(state, GameObjectTag.Merged(5000, 2), GameObjectTag.Merged(4999, 3)))
        assertEquals(1, getComboCount(state, GameObjectTag.None, GameObjectTag.Merged(6000, 1)))
        assertEquals(0, getComboCount(state, GameObjectTag.None, GameObjectTag.None))
    }

    @Test
    fun energyAddsAcrossMagnitudesAndShowsWithItsSuffix() {
        assertEquals("5.020K", (Energy(5000L) + Energy(20L)).toFormattedString())
        assertEquals("4.980K", (Energy(5000L) - Energy(20L)).toFormattedString())
        assertEquals("999", Energy(999L).toFormattedString())
        assertEquals("45.600K", Energy(45600L).toFormattedString())
        assertEquals("2.5000M", Energy(2_500_000L).toFormattedString())
    }

    @Test
    fun energyOrdersBySignBeforeSize() {
        // a fraction is more than nothing, and what is left after taking too much is less
        assertTrue(Energy(0.5) > Energy.ZERO)
        assertTrue(Energy(5L) - Energy(500L) < Energy.ZERO)
        assertTrue(Energy(5L) - Energy(500L) < Energy(5L))
    }
}
