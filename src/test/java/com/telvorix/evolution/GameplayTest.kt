package com.telvorix.evolution

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameWallet
import com.telvorix.evolution.engine.MergeOrchestratorEventGenerator.Companion.getComboColor
import com.telvorix.evolution.engine.MergeOrchestratorEventGenerator.Companion.getComboText
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.TextResource
import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.EnergyTextProducer
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.DiamondText
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel
import com.telvorix.evolution.engine.model.TextGameObjectModel
import com.telvorix.evolution.engine.saving.GameStateSave
import com.telvorix.evolution.engine.saving.ViewportSaveLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Gameplay played through GameActivity as a new user plays it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameplayTest {
    private lateinit var run: GameRun
    private val greeting = TextBoxGameObjectModel(Text(TextResource.KyleGreeting))

    @Before
    fun start() {
        run = GameRun.start()
    }

    private fun all(model: GameObjectModel) = run.state.gameObjects.filter { it.model == model }

    private fun popOrbs(bacteria: Int) = assertTrue(run.playUntil {
        run.state.gameObjects.firstOrNull { it.model is Creature.Orb && run.spot(it) != null }?.let { orb ->
            val count = all(Creature.Bacteria).size
            run.spot(orb)!!.let { run.tap(it.first, it.second) }
            run.playUntil(2000) { all(Creature.Bacteria).size > count }
        }
        all(Creature.Bacteria).size >= bacteria
    })

    /** Drags [a] until its centre lies on [b]'s; false when no free spot on [a] can be touched. */
    private fun dragOnto(a: GameObject, b: GameObject): Boolean {
        val (x, y) = run.spot(a) ?: return false
        run.drag(x, y, x + b.dim.centerX() - a.dim.centerX(), y + b.dim.centerY() - a.dim.centerY())
        return true
    }

    private fun mergeAny(model: Creature): Boolean = all(model).let { them ->
        them.any { a -> them.any { b -> a !== b && dragOnto(a, b) } }
    }

    /** Merges two [model]s (retrying as a player would) until [count] [into]s exist. */
    private fun merge(model: Creature, into: Creature, count: Int) = assertTrue(run.playUntil {
        all(into).size >= count || mergeAny(model) && run.playUntil(1500) { all(into).size >= count }
    })

    @Test
    fun startRestoresRunsAndDrawsTheFirstScreen() {
        assertTrue(run.playUntil {
            all(GameObjectModel.Home.Background.Era1).isNotEmpty() && all(greeting).isNotEmpty() &&
                all(GameObjectModel.Fixed.CompoundText.EnergyText).isNotEmpty() &&
                run.state.gameObjects.any { it.model is Creature.Orb }
        })
        val frame = drawnFrame()
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val resources = run.activity.resources
        val background = BitmapFactory.decodeResource(resources, R.drawable.background).getPixel(1, 1)
        val error = BitmapFactory.decodeResource(resources, R.drawable.error).getPixel(1, 1)
        assertEquals(background, pixels.groupBy { it }.maxBy { it.value.size }.key)
        assertFalse(error in pixels)
    }

    @Test
    fun tappingAnOrbPopsItIntoACreature() {
        popOrbs(1)
        // one bacterium a pop (a slow pop may have let popOrbs tap a second orb)
        assertTrue(run.playUntil(2000) { all(Creature.Bacteria).size.toDouble() == run.state.history.getEventCount("pop") })
    }

    @Test
    fun draggingOntoAnEqualCreatureMergesItAndQuickMergesMakeACombo() {
        popOrbs(8)
        // merging opens once eight bacteria exist
        assertTrue(run.playUntil { all(GameObjectModel.CollisionDetector).isNotEmpty() })
        merge(Creature.Bacteria, Creature.Microbe, 1)
        // a microbe merged again within its combo time makes a combo of two (retried while the
        // fresh microbe can't be touched: invisible helpers may lie over it)
        val comboText = TextGameObjectModel(getComboText(2), getComboColor(2))
        assertTrue(run.playUntil(30_000) {
            popOrbs(2)
            merge(Creature.Bacteria, Creature.Microbe, all(Creature.Microbe).size + 1)
            val fresh = all(Creature.Microbe).maxBy { (it.tags.getTag(TagId.Merge) as GameObjectTag.Merged).playTime }
            run.playUntil(500) { all(Creature.Microbe).any { it !== fresh && (dragOnto(fresh, it) || dragOnto(it, fresh)) } }
            run.playUntil(2500) { all(comboText).isNotEmpty() }
        })
        assertTrue(run.playUntil(3000) { run.state.history.bestMerge == Creature.Mitochondria.level })
        // unequal creatures don't merge: a bacterium dropped on a mitochondrion makes no starfish
        assertTrue(run.playUntil { all(Creature.Bacteria).any { dragOnto(it, all(Creature.Mitochondria)[0]) } })
        run.play(1500)
        assertEquals(0, all(Creature.Starfish).size)
    }

    @Test
    fun creaturesProduceEnergyOverTimeShownInTheHud() {
        popOrbs(2)
        // 2 per second a bacterium, however many the taps made
        assertTrue(run.playUntil { run.state.baseProductionRate == Energy(2L * all(Creature.Bacteria).size) })
        val before = run.state.wallet.energy
        run.play(3000)
        assertTrue(run.state.wallet.energy >= before + run.state.energyProductionRate * 2)
        drawnFrame()
        assertNotEquals("0", EnergyTextProducer().energy)
        assertEquals(run.state.displayWallet.energy.toFormattedString(), EnergyTextProducer().energy)

        // the diamond count is drawn over its panel, in era 1 and after the view moved to era 2
        run.post(GameAction.Restore(GameStateSave(wallet = GameWallet(diamonds = Diamonds(23)),
            history = BaseGameHistory(Creature.WalkingFish.level), config = mapOf("narration" to ConfigHolder("started"))), 0))
        assertTrue(run.playUntil { all(DiamondText).isNotEmpty() && run.state.wallet.diamonds == Diamonds(23) })
        run.play(1000) // the panel's art loads
        assertTrue(diamondCountDrawn())
        run.post(GameAction.Navigate(Era.Two))
        val era2 = -GameObjectHomeLocator().getHomeLocation(run.state, GameObjectModel.Home.Background.Era2).top
        assertTrue(run.playUntil { run.state.viewport.top == era2 })
        assertTrue(diamondCountDrawn())
    }

    /** The game view drawn into a bitmap, as the screen shows it. */
    private fun drawnFrame(): Bitmap = run.gameView.let { view ->
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** Whether a drawn frame has pixels of the diamond count's black in its panel, about the count's place. */
    private fun diamondCountDrawn(): Boolean {
        val frame = drawnFrame()
        val panel = all(GameObjectModel.Fixed.DiamondPanel).single().dim
        val count = all(DiamondText).single().dim
        return (panel.left until panel.left + panel.width).any { x ->
            (count.top - panel.height / 4..count.top + panel.height / 4).any { y -> frame.getPixel(x, y) == Color.BLACK }
        }
    }

    @Test
    fun tutorialMovesOnOnceSixOrbsArePopped() {
        assertTrue(run.playUntil { all(greeting).isNotEmpty() && all(TutorialGameObjectModel(1)).isNotEmpty() })
        popOrbs(6)
        assertTrue(run.playUntil(3000) { all(greeting).isEmpty() && all(TutorialGameObjectModel(3)).isNotEmpty() })
    }

    @Test
    fun narrationStartsOnceAStarfishWasMerged() {
        run.post(GameAction.Restore(GameStateSave(history = BaseGameHistory(Creature.Starfish.level)), 0))
        assertTrue(run.playUntil(8000) { run.state.config["narration"]?.value == "started" })
        // the narration then flies the view to era 4
        assertTrue(run.playUntil(4000) { run.state.viewport.top != 0 })
    }

    @Test
    fun restoreKeepsTheSavedScrollRange() {
        // without the range on the viewport, the next save writes 0..0 and the game can't scroll
        run.post(GameAction.Restore(GameStateSave(viewportSaveLocation = ViewportSaveLocation(958, 958, 0)), 0))
        assertTrue(run.playUntil(2000) { run.state.viewport.top == 958 })
        assertEquals(958, run.state.viewport.maxY)
        assertEquals(0, run.state.viewport.minY)
    }
}


