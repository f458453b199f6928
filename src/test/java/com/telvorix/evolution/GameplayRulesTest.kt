/*
 * Unit checks on game rules, run directly on a BaseGameState built in each test rather than
 * through the activity. They cover combo counting, Energy and Diamonds arithmetic, ordering and
 * display strings, the power bolt and OR triggers, a world-two store item, and the rocket flame
 * animation. The shared fake frame advances every trigger by a fixed 16 ms per call, so trigger
 * results depend only on how many times they are called.
 */
package com.telvorix.evolution

import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.BaseGameState
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.EnhancedEvolutionUpgradeWorld2
import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.LogicalOrTrigger
import com.telvorix.evolution.engine.MergeOrchestratorEventGenerator.Companion.getComboCount
import com.telvorix.evolution.engine.PowerBoltState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.PowerUp
import com.telvorix.evolution.engine.animation.AnimationFactory
import com.telvorix.evolution.engine.animation.ProgressData
import com.telvorix.evolution.engine.animation.RocketFireAnimation
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.BaseGameObject
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime
import kotlin.random.Random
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
        // Here the first tag has no merge and the second, at 6000, is not yet past play time 5000,
        // so the combo is its count of 1.
        assertEquals(1, getComboCount(state, GameObjectTag.None, GameObjectTag.Merged(6000, 1)))
        // With no merge on either side there is no combo.
        assertEquals(0, getComboCount(state, GameObjectTag.None, GameObjectTag.None))
    }

    @Test
    fun energyAddsAcrossMagnitudesAndShowsWithItsSuffix() {
        // 5000 + 20 = 5020 is shown in thousands with three decimals.
        assertEquals("5.020K", (Energy(5000L) + Energy(20L)).toFormattedString())
        assertEquals("4.980K", (Energy(5000L) - Energy(20L)).toFormattedString())
        // Below a thousand the value shows whole, with no suffix.
        assertEquals("999", Energy(999L).toFormattedString())
        assertEquals("45.600K", Energy(45600L).toFormattedString())
        // In millions the value is shown with four decimals, not three.
        assertEquals("2.5000M", Energy(2_500_000L).toFormattedString())
    }

    @Test
    fun energyOrdersBySignBeforeSize() {
        // a fraction is more than nothing, and what is left after taking too much is less
        assertTrue(Energy(0.5) > Energy.ZERO)
        // 5 − 500 must come out negative rather than wrapping, and still compare below both zero
        // and 5.
        assertTrue(Energy(5L) - Energy(500L) < Energy.ZERO)
        assertTrue(Energy(5L) - Energy(500L) < Energy(5L))
    }

    @Test
    fun aCountPastTenBillionShowsWithItsExponent() {
        assertEquals("15.000e", Diamonds(150_000_000_000L).toFormattedString())
    }

    /**
     * Ignores the time multiplier and always reports 16 ms, so timed triggers add up in steps of
     * 16.
     */
    private val frame = object : GameTime {
        override fun updateTime(timeMultiplier: Double) = Unit
        override val timeElapsed = 16L
    }

    @Test
    fun aRechargingPowerBoltReportsItsStateOnceThoughABoostIsActive() {
        // The spawner power-up never expires, so the boost stays active for both calls.
        val state = BaseGameState(playTime = 1000, ephemeralState = mutableMapOf("recharge_powerbolt" to EphemeralData(0L)))
        state.powerUps["spawner"] = PowerUp("spawner", 2.0, Long.MAX_VALUE)
        val trigger = PowerBoltAnimationTrigger()
        // The recharge state is reported on the first call only; the second call finds nothing
        // new.
        assertEquals(PowerBoltState.Disabled, trigger.shouldTrigger(frame, state))
        assertEquals(PowerBoltState.Unchanged, trigger.shouldTrigger(frame, state))
    }

    @Test
    fun anOrTriggerStartsItsTimersOverWhenReset() {
        val state = BaseGameState()
        val trigger = LogicalOrTrigger(TimedTrigger(20L), TimedTrigger(1000L))
        // After one 16 ms frame neither timer is due; after two (32 ms) the 20 ms timer is, which
        // is enough for the OR.
        assertEquals(TriggerResult.DoNothing, trigger.shouldTrigger(frame, state))
        assertEquals(TriggerResult.DoSomething, trigger.shouldTrigger(frame, state))
        trigger.reset()
        // Once reset, one frame is again too little, so the 20 ms count started over from zero.
        assertEquals(TriggerResult.DoNothing, trigger.shouldTrigger(frame, state))
    }

    @Test
    fun worldTwosLastAdvancedEvolutionIsTheWalkingFish() {
        val state = BaseGameState(history = BaseGameHistory(bestMerge = Creature.LongEaredOwl.level))
        state.add(BaseGameObject(SpawnerGameObjectModel(Creature.Orb(Creature.Fish2), 10_000L)))
        // single() also requires that the store offers exactly one upgrade here.
        val item = EnhancedEvolutionUpgradeWorld2().generateStoreItem(state).single()
        assertEquals(Creature.WalkingFish2.bitmapRequest, item.itemDetail.bitmapRequest)
    }

    @Test
    fun theRocketFlameGrowsThenShrinks() {
        val flame = BaseDimension(left = 0, top = 0, width = 50, height = 40)
        // The seeded Random makes the flame's motion the same on every run.
        val animation = AnimationFactory().getAnimation(
            RocketFireAnimation.createAnimation(Random(1), flame, BaseDimension(left = 0, top = 0, width = 1080, height = 1920)))
        // from its resting 50 it grows toward 60 over 150 ms, then shrinks back
        val (start, peak, end) = listOf(10L, 130L, 150L).map {
            // The animation writes into flame itself, so its width is read right after each
            // update.
            animation.updateAnimation(flame, ProgressData(it))
            flame.width
        }
        // 55 lies halfway between the resting 50 and the peak 60; the message shows the three
        // widths if this fails.
        assertTrue("$start $peak $end", start < 55 && peak > 55 && end < 55)
    }
}
