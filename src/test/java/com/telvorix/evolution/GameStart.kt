package com.telvorix.evolution

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app on Robolectric, its Android host here: EvolutionApp and GameActivity from the
 * manifest, a few seconds of play, then a screenshot (target/screenshot.png) and what shows.
 * Not a test: Surefire's default run leaves it out; run it with `mvn test -Dtest=GameStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameStart {
    @Test
    fun start() {
        val seconds = System.getProperty("seconds", "8").toLong()
        val run = GameRun.start().play(seconds * 1000)
        val activity = run.activity
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath} (${view.width}x${view.height})")
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            println("Dialog: ${it.javaClass.simpleName}")
            it.dialog?.window?.decorView?.let { root -> printTexts(root) }
        }
        printTexts(view)
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotBlank()) println("Text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
