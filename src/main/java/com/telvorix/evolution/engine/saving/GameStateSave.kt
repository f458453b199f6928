/*
 * Captures a live game state as a plain data snapshot that Moshi can write and read back. The
 * secondary constructor takes each field's reference from BaseGameState as is. It flattens the
 * viewport into top, maxY and minY, and keeps only the models of savable BaseGameObject instances.
 * Every field has a default, so GameStateSave() is an empty save; GameStateSaver builds on it when
 * stored JSON cannot be parsed.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.BaseGameHistory
import com.telvorix.evolution.engine.BaseGameState
import com.telvorix.evolution.engine.BaseTimeLog
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.GameWallet
import com.telvorix.evolution.engine.UpgradeInfo
import com.telvorix.evolution.engine.gameobject.BaseGameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject

/**
 * Classes used for saving game data
 */

data class GameStateSave(
    val wallet: GameWallet = GameWallet(),
    val history: BaseGameHistory = BaseGameHistory(),
    val models: List<GameObjectModel> = emptyList(),
    val playTime: Long = 0,
    val viewportSaveLocation: ViewportSaveLocation = ViewportSaveLocation(0,0,0),
    val timeLog: BaseTimeLog = BaseTimeLog(),
    val timeMultiplier: Double = 1.0,
    val config: Map<String, ConfigHolder> = emptyMap(),
    val upgrades: Map<String, UpgradeInfo> = emptyMap(),
) {

    /**
     * Builds a save from a live state. Fields are taken as they stand.
     */
    constructor(gameState: BaseGameState) : this(
        wallet = gameState.wallet,
        history = gameState.history,
        models = listOfBaseGameObjects(gameState),
        playTime = gameState.playTime,
        viewportSaveLocation = ViewportSaveLocation(
            top = gameState.viewport.top,
            maxY = gameState.viewport.maxY,
            minY = gameState.viewport.minY
        ),
        timeLog = gameState.timeLog,
        timeMultiplier = gameState.timeMultiplier,
        config = gameState.config,
        upgrades = gameState.upgrades,
    )

    /**
     * The helper sits in the companion because the secondary constructor calls it while delegating
     * to the primary one, before any instance exists.
     */
    companion object {
        /**
         * Goes and grabs a list of [GameObjectModel] that are not DontSave then goes
         * and pulls the underlying model from the [MutableGameObject]
         */
        private fun listOfBaseGameObjects(gameState: BaseGameState): List<GameObjectModel> {
            val gameObjList = mutableListOf<GameObjectModel>()
            // Objects whose model is typed DontSave are dropped first; the check reads the model
            // through MutableGameObject, so it applies to every object whatever its class.
            val listOfMutableGameObjects: List<MutableGameObject> = gameState.gameObjects
                .filter { it.model.jsonType != GameObjectModel.Type.DontSave }
            for (gameObjects in listOfMutableGameObjects) {
                // Only BaseGameObject instances contribute, and other classes are skipped
                // silently. For [A: BaseGameObject, B: DontSave model, C: other class] the result
                // is [A.model], in the original order.
                if (gameObjects is BaseGameObject) {
                    gameObjList.add(gameObjects.model)
                }
            }
            return gameObjList
        }
    }
}
