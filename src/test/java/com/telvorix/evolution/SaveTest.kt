package com.telvorix.evolution

import com.telvorix.evolution.engine.Energy
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SaveTest {
    @Test
    fun explore() {
        val run = GameRun.start().play(3000)
        println("E1 wallet=${run.state.wallet} play=${run.state.playTime} objs=${run.state.gameObjects.size}")
        run.controller.pause().stop()
        run.play(1000)
        val file = File(RuntimeEnvironment.getApplication().filesDir, "evolution.json")
        println("E2 exists=${file.exists()} len=${file.length()} text=${file.readText().take(3000)}")
        run.controller.destroy()
        val run2 = GameRun.start().play(1000)
        println("E3 wallet=${run2.state.wallet} play=${run2.state.playTime} since=${run2.state.timeSinceSave} objs=${run2.state.gameObjects.size}")
    }
}
