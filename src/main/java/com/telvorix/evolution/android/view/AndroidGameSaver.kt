/*
 * Connects the engine's JSON save format to the Android save file and reports load problems to the
 * error handler. restore reads the file and parses it unless it is empty. It then reports each
 * JSON error without stopping the load.
 */
package com.telvorix.evolution.android.view

import android.content.Context
import com.telvorix.evolution.engine.BaseGameState
import com.telvorix.evolution.engine.GameJsonError
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.saving.GameStateSave
import com.telvorix.evolution.engine.saving.GameStateSaver
import java.util.Date

class AndroidGameSaver(
    private val gameStateSaver: GameStateSaver,
    private val androidFileWriter: AndroidFileWriter,
    private val errorHandler: ErrorHandler
) {

    /**
     * Gives the milliseconds between date and the file's last modification. With no save file, the
     * modification time is 0, so the result equals date's epoch time.
     */
    fun getTimeSinceSave(context: Context, date: Date) =
        date.time - androidFileWriter.getSavedTime(context)

    fun restore(context: Context): GameStateSave {
        val json = androidFileWriter.read(context)
        // read returns an empty string when no file exists, and that case starts a default save
        // without parsing.
        val loadedGameData = if (json.isEmpty()) {
            GameStateSave()
        } else {
            gameStateSaver.restoreGameState(json)
        }
        // Faulty models stay in the returned save; each one is only reported.
        val buildingErrors = loadedGameData.models.filterIsInstance<GameObjectModel.JsonError>()
        buildingErrors.forEach {
            errorHandler.handleError(
                GameJsonError("JSON Error reading ${it.type}", it.json)
            )
        }
        // Any value stored under the BAD_JSON key reports the whole raw text once.
        if (loadedGameData.config["BAD_JSON"] != null) errorHandler.handleError(
            GameJsonError("BAD_JSON", json)
        )
        return loadedGameData
    }

    fun save(context: Context, gameState: BaseGameState) {
        // The whole state is serialized and written over the previous file.
        val json = gameStateSaver.saveGameState(gameState)
        androidFileWriter.save(context, json)
    }
}
