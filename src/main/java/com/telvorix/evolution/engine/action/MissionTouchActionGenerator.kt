/*
 * Turns a touch into an egg-touched action for one mission artifact. It does so only when the
 * touch is lifted while the mission's game object is selected.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime
import kotlin.random.Random

data class MissionTouchActionGenerator(
    private val mission: GameObjectModel.Fixed.Artifact,
    private val missionObject: GameObject,
    private val random: Random
) : TouchActionGenerator {
    override fun generateActions(touchInput: TouchInput, time: GameTime, gameState: GameState): List<GameAction> {
        // Both conditions are needed: a release on an unselected object, or any other motion on a
        // selected one, yields nothing. The random source is passed on inside the action rather
        // than used here.
        return if (missionObject.state is GameObjectState.Selected && touchInput.motion == Motion.Up) {
            listOf(GameAction.EggTouched(mission, missionObject, random))
        } else {
            emptyList()
        }
    }
}
