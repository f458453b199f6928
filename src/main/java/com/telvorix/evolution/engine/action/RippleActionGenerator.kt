/*
 * Turns a touch-down into two actions: spawning a ripple centered on the touched point and playing
 * a water-drop sound. Other motions yield nothing. By default the sound is picked from three
 * water-drop templates, each with weight 1, so each one is drawn about a third of the time.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.CenterOnDimensionObjectPositioner
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.SoundGenerator
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime
import kotlin.math.roundToInt
import kotlin.random.Random

data class RippleActionGenerator(
    private val random: Random,
    private val soundGenerator: SoundGenerator = RandomSoundGenerator(
        WeightedRandomList(
            random,
            listOf(
                WeightedItem(SoundTemplate.waterDropA, 1),
                WeightedItem(SoundTemplate.waterDropB, 1),
                WeightedItem(SoundTemplate.waterDropC, 1)
            )
        )
    )
) : TouchActionGenerator {
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState,
    ): List<GameAction> {
        // Because of this early return, no sound is generated for other motions.
        if (touchInput.motion != Motion.Down) return emptyList()
        // Coordinates are rounded to whole numbers: a touch at (10.6, 4.4) centers the ripple on
        // (11, 4).
        val locater = CenterOnDimensionObjectPositioner(
            BaseDimension(
                touchInput.touchPoint.x.roundToInt(),
                touchInput.touchPoint.y.roundToInt()
            )
        )
        val sound = soundGenerator.generateSound(time, gameState)
        return listOf(
            GameAction.Purchase.SpawnObjectAction(GameObjectModel.Ripple, positioner = locater),
            GameAction.EventAction(Event.PlaySound(sound))
        )
    }
}
