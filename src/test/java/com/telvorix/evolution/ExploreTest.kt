package com.telvorix.evolution

import android.content.Intent
import android.media.SoundPool
import android.net.Uri
import androidx.lifecycle.LifecycleRegistry
import com.telvorix.evolution.android.activity.fragment.SoundLifecycleObserver
import com.telvorix.evolution.android.activity.fragment.SoundPoolPlayer
import com.telvorix.evolution.engine.gameobject.AIGameObjectModel
import com.telvorix.evolution.engine.gameobject.Creature
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private fun field(o: Any, name: String): Any? {
        var c: Class<*>? = o.javaClass
        while (c != null) {
            try { val f = c.getDeclaredField(name); f.isAccessible = true; return f.get(o) } catch (e: NoSuchFieldException) { c = c.superclass }
        }
        error("no $name in ${o.javaClass}")
    }

    @Test
    fun deepLink() {
        val json = """{"wallet":{"gold":{"value":4.0,"magnitude":3.0},"diamonds":{"value":9}},"models":[{"type":"Fish","json":""}]}"""
        val f = java.io.File(RuntimeEnvironment.getApplication().filesDir, "evolution.json")
        println("D0 dir=${f.path} exists=${f.exists()}")
        val run = GameRun.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://evolution.telvorix.com/load&json=$json")))
        println("D0b ev=${run.state.history.events} play=${run.state.playTime} since=${run.state.timeSinceSave} ev=${run.state.history.events["restore"]} w=${run.state.wallet.energy} vm=${System.identityHashCode(com.telvorix.evolution.android.view.GameViewModel[run.activity])} eng=${System.identityHashCode(run.engine)}")
        repeat(30) { run.play(20); println("Dx ${run.state.playTime} ${run.state.wallet.energy} ${run.state.history.events["restore"]} ${run.state.gameObjects.count { it.model == Creature.Fish }}") }
        run.play(1400)
        println("D1 restores=${run.state.history.events["restore"]} wallet=${run.state.wallet} fish=${run.state.gameObjects.count { it.model == Creature.Fish }}")
        run.controller.pause().stop(); run.play(1000); run.controller.start().resume(); run.play(2000)
        println("D2 wallet=${run.state.wallet} fish=${run.state.gameObjects.count { it.model == Creature.Fish }}")
        val run2 = GameRun.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://evolution.telvorix.com/load&x=1"))).play(2000)
        println("D3 wallet=${run2.state.wallet}")
        if (System.getProperty("cleanup") != null || true) { run.controller.pause().stop().destroy(); run2.controller.pause().stop().destroy(); run2.play(500) }
    }

    @Test
    fun replay() {
        val run = GameRun.start().play(1000)
        run.post(com.telvorix.evolution.engine.action.GameAction.AddEnergy(com.telvorix.evolution.engine.Energy(1000L)))
        run.play(500)
        repeat(3) {
            println("R1 wallet=${run.state.wallet.energy}")
            run.controller.pause().stop(); run.play(1000); run.controller.start().resume(); run.play(1000)
        }
        println("R2 wallet=${run.state.wallet.energy}")
        val file = java.io.File(RuntimeEnvironment.getApplication().filesDir, "evolution.json")
        repeat(12) {
            run.controller.pause().stop(); run.controller.start().resume()
            val t0 = run.state.playTime
            run.play(1000)
            println("R3 wallet=${run.state.wallet.energy} engine=${run.engine.javaClass.simpleName} dt=${run.state.playTime - t0} file=${file.readText().take(60)}")
        }
        println("R4 wallet=${run.state.wallet.energy} engine=${run.engine.javaClass.simpleName}")
    }

    @Test fun parse() {
        val json = """{"wallet":{"gold":{"value":4.0,"magnitude":3.0},"diamonds":{"value":9}},"models":[{"type":"Fish","json":""}]}"""
        repeat(3) {
            val a = com.telvorix.evolution.android.activity.GameActivity.uriToAction(Uri.parse("https://evolution.telvorix.com/load&json=$json"), com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance())
            println("P1 $a")
        }
    }
    @Test fun parse2() = parse()
    @Test fun add1() { val run = GameRun.start(); run.post(com.telvorix.evolution.engine.action.GameAction.AddEnergy(com.telvorix.evolution.engine.Energy(1234L))); run.play(1000); println("Q1 ${run.state.wallet.energy} ${run.state.history.events}") }
    @Test fun add2() { val run = GameRun.start(); run.play(1000); println("Q2 ${run.state.wallet.energy} ${run.state.history.events}") }
    @Test fun add3() { val run = GameRun.start(); run.play(1000); println("Q3 ${run.state.wallet.energy} ${run.state.history.events}") }
    @Test fun deepLink2() = deepLink()
    @Test fun deepLink2b() { val run = GameRun.start(); run.play(1000); println("Q4 ${run.state.wallet} ${run.state.history.events}") }
    @Test fun deepLink3() = deepLink()
    @Test fun deepLink4() = deepLink()

    @Test
    fun stress() {
        val run = GameRun.start().play(500)
        run.post(com.telvorix.evolution.engine.action.GameAction.AddEnergy(com.telvorix.evolution.engine.Energy(1000L)))
        run.play(500)
        val file = java.io.File(RuntimeEnvironment.getApplication().filesDir, "evolution.json")
        repeat(30) {
            run.controller.pause().stop(); run.play(it % 3 * 5L); run.controller.start().resume()
            val t0 = run.state.playTime
            run.play(100)
            println("T3 wallet=${run.state.wallet.energy} engine=${run.engine.javaClass.simpleName} dt=${run.state.playTime - t0} file=${if (file.exists()) file.readText().take(45) else "-"}")
        }
        run.play(500)
        println("T4 vmengine=${field(GameRun(run.controller).let { com.telvorix.evolution.android.view.GameViewModel[run.activity] }, "engine")?.javaClass?.simpleName} viewengine=${run.engine}")
    }

    @Test
    fun corrupt() {
        val file = java.io.File(RuntimeEnvironment.getApplication().filesDir, "evolution.json")
        file.writeText("{\"wallet\":{\"gold\":{\"value\":5.0,")
        val run = GameRun.start().play(2000)
        println("C1 wallet=${run.state.wallet} objs=${run.state.gameObjects.size} cfg=${run.state.config["BAD_JSON"]}")
        file.writeText("{\"wallet\":\"x\"}")
        run.controller.pause().stop(); run.play(500); run.controller.destroy()
        println("C2 file=${file.readText().take(100)}")
        file.writeText("{\"wallet\":\"x\"}")
        val run2 = GameRun.start().play(2000)
        println("C3 wallet=${run2.state.wallet} objs=${run2.state.gameObjects.size} cfg=${run2.state.config["BAD_JSON"]}")
        file.writeText("[1,2]")
        val run3 = GameRun.start().play(2000)
        println("C4 wallet=${run3.state.wallet} objs=${run3.state.gameObjects.size} cfg=${run3.state.config["BAD_JSON"]}")
    }

    @Test
    fun ai() {
        val run = GameRun.start(if (System.getenv("NOAI") == null) Intent().putExtra("ai", "true") else null).play(1000)
        repeat(16) { run.play(500); val ai = run.state.gameObjects.firstOrNull { it.model is AIGameObjectModel }; println("A0 t=${run.state.playTime} ai=${ai?.dim} creatures=${run.state.gameObjects.count { it.model is Creature && it.model !is Creature.Orb }} orbs=${run.state.gameObjects.count { it.model is Creature.Orb }} best=${run.state.history.bestMerge} pops=${run.state.history.events["pop"]} ev=${run.state.history.events.keys}") }
        println("A1 ai=${run.state.gameObjects.count { it.model is AIGameObjectModel }}")
        run.play(8000)
        println("A2 ai=${run.state.gameObjects.count { it.model is AIGameObjectModel }} best=${run.state.history.bestMerge} models=${run.state.gameObjects.map { it.model.javaClass.simpleName }}")
    }

    @Test
    fun sound() {
        val run = GameRun.start().play(1000)
        val registry = run.activity.lifecycle as LifecycleRegistry
        val map = field(registry, "observerMap")
        var obs: SoundLifecycleObserver? = null
        val it = (map as Iterable<*>).iterator()
        while (it.hasNext()) { val e = it.next() as Map.Entry<*, *>; if (e.key is SoundLifecycleObserver) obs = e.key as SoundLifecycleObserver }
        val player = field(obs!!, "soundPlayer")
        println("S1 player=${player?.javaClass}")
        val pool = field(field(player!!, "soundManager")!!, "soundPool") as SoundPool
        repeat(20) {
            SoundPoolPlayer.soundToResource.values.forEach { r -> try { shadowOf(pool).notifyResourceLoaded(r, true) } catch (e: IllegalArgumentException) {} }
            run.play(500)
        }
        val played = SoundPoolPlayer.soundToResource.filter { (_, r) -> shadowOf(pool).wasResourcePlayed(r) }.keys
        println("S2 played=$played")
    }
}
