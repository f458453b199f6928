/*
 * Robolectric tests of the Compose dialogs. Each test restores a save through start, opens dialogs
 * by tapping game objects or posting events, reads the labels of shown dialog windows through
 * their semantics trees, and clicks through semantics actions. Setup switches the store to variant
 * b and pauses the Choreographer, and teardown clears the config and destroys the run.
 */
package com.telvorix.evolution

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.android.activity.fragment.StoreDialogB
import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.Boost
import com.telvorix.evolution.engine.AllBoostsStoreItemGenerator
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameWallet
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.MissionTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.saving.GameStateSave
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The Compose ("B") store and dialogs, chosen by remote config store_dialog=b. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class ComposeDialogsTest {
    @Before
    fun storeB() {
        // Frames follow the looper's clock, so the dialogs' endless animations don't spin it.
        ShadowChoreographer.setPaused(true)
        // While paused, frames are handed out every 16 ms of looper time.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // This is set before each test calls start.
        FirebaseRemoteConfig.getInstance().setActiveValues(mapOf("store_dialog" to "b"))
    }

    /**
     * Assigned in start, and reset reads it, so every test must call start or teardown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var run: GameRun

    @After
    fun reset() {
        // Clears the config so the next test starts without store_dialog.
        FirebaseRemoteConfig.getInstance().setActiveValues(emptyMap())
        run.controller.pause().stop().destroy()
        // Compose's frame dispatcher outlives the test: let the frame it asked for run.
        run.play(200)
    }

    /**
     * Restores a save with the given models, diamonds and a best merge of Salamander, waits for
     * the store button, then plays one second.
     */
    private fun start(vararg models: GameObjectModel, diamonds: Long = 0): GameRun {
        run = GameRun.start()
        run.post(GameAction.Restore(GameStateSave(
            wallet = GameWallet(diamonds = Diamonds(diamonds)),
            history = BaseGameHistory(bestMerge = Creature.Salamander.level),
            models = models.toList()
        ), 0))
        // check throws if the store button never appears.
        check(run.playUntil { run.state.gameObjects.any { it.model is GameObjectModel.Fixed.StoreButton } })
        return run.play(1000)
    }

    /**
     * Walks the view tree and collects Compose roots, without searching inside a root.
     */
    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists the nodes in preorder: each node comes before the subtrees of its children.
     */
    private fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }

    /** The semantics nodes of every window shown over the game, with their roots. */
    private fun nodes() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { roots(it.window!!.decorView) }
        .flatMap { root -> root.measureAndLayoutForTest(); tree(root.semanticsOwner.unmergedRootSemanticsNode).map { root to it } }

    /**
     * Joins the text entries and content descriptions with ", ", so a node with text "15" and no
     * description gives "15".
     */
    private fun label(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString()

    private fun texts() = nodes().map { label(it.second) }.filter { it.isNotEmpty() }

    /**
     * Clicks the enabled clickable element that holds [text], as accessibility services click: a
     * touch's down and up can straddle a recomposition of the list under it and be lost. A dialog
     * only listens some frames after it shows its text, so those frames run first.
     */
    private fun GameRun.tapText(text: String) {
        play(100)
        // Matches on the whole label and throws NoSuchElementException when no node has exactly
        // this text.
        var node: SemanticsNode = nodes().first { label(it.second) == text }.second
        // Climbs to the nearest ancestor with a click action; parent!! throws if the root is
        // reached first.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        // An absent Disabled property means enabled, and the text is the failure message.
        assertTrue(text, node.config.getOrNull(SemanticsProperties.Disabled) == null)
        node.config[SemanticsActions.OnClick].action!!.invoke()
        play(500)
    }

    private fun GameRun.tapModel(match: (GameObjectModel) -> Boolean) {
        val o = state.gameObjects.first { match(it.model) }
        tap(o.dim.centerX(), o.dim.centerY())
        play(1000)
    }

    /**
     * This tag matches the one DialogLifecycleObserver adds its host fragment under.
     */
    private fun GameRun.dialogHost() = activity.supportFragmentManager.findFragmentByTag("GameDialogFragment")

    @Test
    fun storeBBuysACreature() {
        val run = start(diamonds = 100)
        run.tapModel { it is GameObjectModel.Fixed.StoreButton }
        assertTrue(run.playUntil(3000) { run.activity.supportFragmentManager.findFragmentByTag(StoreDialogB.TAG) != null })
        assertTrue(run.playUntil(5000) { "Salamander" in texts() })
        val boxes = run.state.gameObjects.count { (it.model as? GameObjectModel.Box)?.modelInContainer == Creature.Salamander }
        // "15" is the price: 100 diamonds less 15 leaves the 85 asserted below.
        run.tapText("15")
        assertTrue(run.playUntil(3000) { run.state.gameObjects.count { (it.model as? GameObjectModel.Box)?.modelInContainer == Creature.Salamander } == boxes + 1 })
        assertEquals(Diamonds(85), run.state.wallet.diamonds)
    }

    @Test
    fun bDialogsShowAndClose() {
        val run = start(GameObjectModel.Fixed.Artifact(MissionTrigger()))
        run.tapModel { it == GameObjectModel.Fixed.MenuButton }
        // The host fragment is added the first time a dialog becomes active.
        assertTrue(run.playUntil(3000) { run.dialogHost() != null })
        assertTrue(run.playUntil(3000) { "Send anonymous statistics" in texts() })
        run.tapText("Close")
        // The host stays after closing, but it shows no text.
        assertTrue(run.playUntil(3000) { texts().isEmpty() })

        run.tapModel { it is GameObjectModel.Fixed.Artifact }
        assertTrue(run.playUntil(3000) { texts().containsAll(listOf("Artifact Mission", "11h")) })
        run.tapText("-30m")
        assertTrue(run.playUntil(3000) { "29m" in texts() })
        run.tapText("Close")

        // A bank dialog with 5000 energy banked is opened by posting the event directly.
        run.post(GameAction.EventAction(Event.BankDialog(Energy(5000))))
        assertTrue(run.playUntil(6000) { "Watch ad" in texts() })
        run.tapText("Watch ad")
        assertTrue(run.playUntil(3000) { Energy.toDouble(run.state.wallet.energy) >= 5000.0 })
        assertTrue(run.playUntil(3000) { texts().isEmpty() })

        // Takes the first item generated for the InstantSpawn boost.
        val boost = AllBoostsStoreItemGenerator.getBoostStoreItemGenerator(Boost.InstantSpawn).generateStoreItem(run.state)[0]
        run.post(GameAction.EventAction(Event.TapBoost(boost)))
        // The title is looked up through the translator so it matches the text on screen.
        val title = AndroidTextTranslator(run.activity).getText(boost.itemDetail.description.name)
        assertTrue(run.playUntil(3000) { title in texts() })
        run.tapText("No")
        assertTrue(run.playUntil(3000) { texts().isEmpty() })

        // Uses the first store item of the price list as the reward.
        val item = run.state.priceListGenerator.createPriceList(run.state).storeItems.first()
        run.post(GameAction.EventAction(Event.RewardDialog(listOf(item))))
        assertTrue(run.playUntil(3000) { "Ok" in texts() })
        run.tapText("Ok")
        assertTrue(run.playUntil(3000) { texts().isEmpty() })
    }

    @Test
    fun missionCompleteBNavigatesHome() {
        // A 500 ms timed trigger lets the mission complete quickly.
        val run = start(GameObjectModel.Fixed.Artifact(MissionTrigger(TimedTrigger(500))))
        run.tapModel { it is GameObjectModel.Fixed.Artifact }
        assertTrue(run.playUntil(3000) { "Salamander" in texts() })
        val top = run.state.viewport.top
        run.tapText("Collect")
        // After one second the scroll has begun, although it may not have finished.
        run.play(1000)
        // The scroll to the rewarded creature's home era has begun.
        assertNotEquals(top, run.state.viewport.top)
        assertTrue(run.playUntil(3000) { texts().isEmpty() })
    }
}
