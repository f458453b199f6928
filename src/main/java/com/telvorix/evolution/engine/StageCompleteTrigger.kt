/*
 * Fires once the stage stored in the game config has reached a target stage, judged by position in
 * an ordered stage list.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class StageCompleteTrigger(private val config: Config, private val stage: String, private val stages: List<String>): Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val stageConfig = gameState.config[config.key] as? ConfigHolder
        val currentStage = stageConfig?.value
        // If the config entry is missing or not a ConfigHolder, or holds a stage not in the list,
        // indexOf gives -1. With stages [a, b, c] and target b, a current stage of c gives 2 >= 1
        // and triggers. A target that is not in the list also gives -1, so any state triggers.
        val currentStageIndex = stages.indexOf(currentStage)
        val desiredStageIndex = stages.indexOf(stage)
        return if (currentStageIndex >= desiredStageIndex) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
