/*
 * Opens the in-game stores by pressing their game objects, then reads and presses rows in the
 * store dialog's list. The shared helpers at the end of the file work as follows. startFromSave
 * writes a save that marks the narration as started. openStore releases a press only after the
 * engine has marked the button selected, then waits for the StoreDialog fragment to resume.
 * storeRow scrolls the recycler view one position at a time until a row with the given name is
 * laid out. The tests check the prices shown and enforced against the wallet, that a pause and
 * resume does not repeat a purchase, and how the price list generator prices creatures by best
 * merge, tokens and a full era.
 */
package com.telvorix.evolution

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvorix.evolution.android.activity.fragment.StoreDialog
import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.Energy.Companion.toDouble
import com.telvorix.evolution.engine.GameWallet
import com.telvorix.evolution.engine.StoreItemType
import com.telvorix.evolution.engine.TextResource
import com.telvorix.evolution.engine.Token
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.saving.GameStateSave
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    // The store's glowing Claim buttons restart their animation forever; Robolectric's unpaused
    // choreographer then never lets the main looper idle, so frames follow the clock instead.
    @Before
    fun pauseChoreographer() = ShadowChoreographer.setPaused(true)

    /** Starts with [energy] and a best merge of Salamander, and opens the creature store. */
    private fun openCreatureStore(energy: Long): Pair<GameRun, StoreDialog> {
        // Only the wallet and best merge are set; the store button must then appear before it can
        // be pressed.
        val run = startFromSave(GameStateSave(
            wallet = GameWallet(energy = Energy(energy)),
            history = BaseGameHistory(bestMerge = Creature.Salamander.level),
        ))
        assertTrue(run.playUntil { run.state.gameObjects.any { it.model is GameObjectModel.Fixed.StoreButton } })
        return run to openStore(run, run.state.gameObjects.first { it.model is GameObjectModel.Fixed.StoreButton })
    }

    @Test
    fun theStoreOpensFromItsButtonsListsPricesAndSellsOnlyWhatTheWalletCovers() {
        val (run, store) = openCreatureStore(1000L)
        assertEquals("Creatures", store.textOf(R.id.storeTitle))
        // Salamander, the best merge, shows 15, matching the 15-diamond price asserted in the
        // third test.
        assertEquals("15", storePrice(run, store, "Salamander"))
        val bacteria = storePrice(run, store, "Bacteria")
        val microbe = storePrice(run, store, "Microbe")
        // Prices are shown formatted, so 6400 reads as 6.40K. With 1000 energy, Microbe's button
        // is disabled while Bacteria's 800 is affordable.
        assertEquals(listOf("800", "6.40K"), listOf(bacteria, microbe))
        assertFalse(storeButton(run, store, "Microbe").isEnabled)

        // Clicking the disabled button must leave the wallet at exactly 1000.
        storeButton(run, store, "Microbe").performClick()
        run.play(500)
        assertEquals(1000.0, run.state.wallet.energy.toDouble(), 0.0)
        storeButton(run, store, "Bacteria").performClick()
        assertTrue(run.playUntil(3_000) { boxesOf(run, Creature.Bacteria) == 1 })
        assertEquals(0, boxesOf(run, Creature.Microbe))
        // 1000 − 800 leaves about 200; the delta of 10 lets the balance move a little while play
        // continues.
        assertEquals(200.0, run.state.wallet.energy.toDouble(), 10.0)

        store.requireView().findViewById<View>(R.id.closeButton).performClick()
        val currency = openStore(run, run.state.gameObjects.first { it.model == GameObjectModel.Fixed.DiamondPanel })
        assertEquals("Diamonds", currency.textOf(R.id.storeTitle))
        // The diamond panel opens the Diamonds store instead, whose 5 Diamonds row is priced FREE.
        assertEquals("FREE", storePrice(run, currency, "5 Diamonds"))
    }

    @Test
    fun aPurchaseIsNotMadeAgainWhenTheGameComesBack() {
        // enough energy that a repeated purchase would go through
        val (run, store) = openCreatureStore(10_000L)
        storeButton(run, store, "Bacteria").performClick()
        assertTrue(run.playUntil(3_000) { boxesOf(run, Creature.Bacteria) == 1 })
        // Energy of 10,000 covers another Bacteria, so a second box after the pause and resume
        // would mean the purchase had been run again.
        run.controller.pause().resume()
        run.play(1000)
        assertEquals(1, boxesOf(run, Creature.Bacteria))
    }

    @Test
    fun creaturePricesFollowBestMergeTokensAndPurchasesAndAFullEraTakesOnlyTokens() {
        val starfishToken = Token(Creature.Starfish)
        // Sixteen Bacteria fill Era 1, and a single Starfish token sits in the wallet.
        val run = startFromSave(GameStateSave(
            wallet = GameWallet(energy = Energy(1_000_000L)).apply { add(starfishToken) },
            history = BaseGameHistory(bestMerge = Creature.Salamander.level),
            models = List(16) { Creature.Bacteria },
        ))
        run.play(500)
        // Maps each creature's name resource to the prices of its actions, building a fresh price
        // list from the current state on each call. Every creature action is cast to Purchase.
        fun prices() = run.state.priceListGenerator.createPriceList(run.state).storeItems
            .filter { it.type is StoreItemType.Creature }
            .associate { it.itemDetail.description.name.resource to it.actions.map { a -> (a as GameAction.Purchase).price } }
        val before = prices()
        // the best merge costs diamonds, the two below it fewer (or an ad), the rest energy
        assertEquals(listOf<Currency>(Diamonds(15)), before[TextResource.Salamander])
        assertEquals(listOf<Currency>(Diamonds(6)), before[TextResource.WalkingFish])
        assertEquals(listOf(Diamonds(5), Ad()), before[TextResource.Fish])
        assertEquals(listOf<Currency>(starfishToken), before[TextResource.StarFish])
        // From the best merge down: Salamander costs 15 diamonds, WalkingFish 6, Fish 5 diamonds
        // or an ad, StarFish the token, and Microbe 6400 energy.
        assertEquals(6400.0, (before[TextResource.Microbe]!!.single() as Energy).toDouble(), 0.01)

        // Era 1 holds 16 creatures: energy is refused, a token still buys
        fun buy(name: TextResource) = run.post(run.state.priceListGenerator.createPriceList(run.state).storeItems
            .first { it.itemDetail.description.name.resource == name }.actions.first())
        // Each purchase posts the row's first action: the energy price for Microbe and the token
        // for StarFish.
        buy(TextResource.Microbe)
        buy(TextResource.StarFish)
        assertTrue(run.playUntil(3_000) { boxesOf(run, Creature.Starfish) == 1 })
        assertEquals(0, boxesOf(run, Creature.Microbe))
        // The Microbe purchase is refused, so energy stays at exactly 1,000,000, and the token is
        // spent on the Starfish box.
        assertEquals(1_000_000.0, run.state.wallet.energy.toDouble(), 0.0)
        assertFalse(run.state.wallet.adequateFunds(starfishToken))
        // without the token the starfish costs energy, raised by the purchase
        val starfish = prices()[TextResource.StarFish]!!.single() as Energy
        // Once the token is gone, the Starfish row falls back to an energy price, which must now
        // exceed 102,400.
        assertTrue("$starfish", starfish.toDouble() > 102_400.0)
    }
}

/** Starts the game from [save], with the intro narration already seen. */
internal fun startFromSave(save: GameStateSave): GameRun {
    // copy keeps the wallet, history and models. Only config is replaced, so any config in the
    // given save is dropped.
    GameRun.writeSave(save.copy(config = mapOf("narration" to ConfigHolder("started"))))
    return GameRun.start()
}

/**
 * Counts only Box objects whose contents are the creature.
 */
internal fun boxesOf(run: GameRun, creature: Creature) =
    run.state.gameObjects.count { (it.model as? GameObjectModel.Box)?.modelInContainer == creature }

/** Taps [button] on the game view and returns the store dialog it opens. */
internal fun openStore(run: GameRun, button: GameObject): StoreDialog {
    run.play(500)
    // the release only taps once the engine has seen the press
    run.touch(MotionEvent.ACTION_DOWN, button.dim.centerX(), button.dim.centerY())
    // The test fails if the engine does not show the button as Selected within 5 s of the press.
    assertTrue(run.playUntil(5_000) { button.state is GameObjectState.Selected })
    run.touch(MotionEvent.ACTION_UP, button.dim.centerX(), button.dim.centerY())
    val fragments = run.activity.supportFragmentManager
    // The fragment is found by StoreDialog.TAG and must reach resumed; 500 ms more of play then
    // passes before its view is read.
    assertTrue(run.playUntil(5_000) { fragments.findFragmentByTag(StoreDialog.TAG)?.isResumed == true })
    run.play(500)
    return fragments.findFragmentByTag(StoreDialog.TAG) as StoreDialog
}

internal fun StoreDialog.textOf(id: Int) = requireView().findViewById<TextView>(id).text.toString()

/** Scrolls the store's list until the row of [name] shows, and returns it. */
internal fun storeRow(run: GameRun, store: StoreDialog, name: String): View {
    val list = store.requireView().findViewById<RecyclerView>(R.id.store_item_list)
    // Scrolls to each position in turn and plays 100 ms so the list lays out. Only attached
    // children are searched, so a row is found once it is on screen.
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        run.play(100)
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.name)?.text == name }?.let { return it }
    }
    // Reached after every position has been scrolled to without a matching name.
    throw AssertionError("$name is not in the store")
}

/**
 * The price text sits inside the centre button, so storePrice reads it from there.
 */
internal fun storeButton(run: GameRun, store: StoreDialog, name: String): View =
    storeRow(run, store, name).findViewById(R.id.centerButton)

internal fun storePrice(run: GameRun, store: StoreDialog, name: String) =
    storeButton(run, store, name).findViewById<TextView>(R.id.priceText).text.toString()
