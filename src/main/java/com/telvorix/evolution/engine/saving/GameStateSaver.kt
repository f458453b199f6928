/*
 * Holds the single Moshi instance used to read and write saves, and turns a save string back into
 * a GameStateSave. Custom adapters are added ahead of the reflective Kotlin factory, so Moshi
 * consults them first. The generic adapter helpers let model generators parse their own save
 * classes with the same setup.
 */
package com.telvorix.evolution.engine.saving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.telvorix.evolution.engine.BaseGameState
import com.telvorix.evolution.engine.ConfigHolder
import java.io.EOFException

class GameStateSaver {

    companion object {
        /**
         * Config key under which restoreGameState stores raw text it could not parse, so callers
         * can detect a failed restore.
         */
        const val BAD_JSON = "BAD_JSON"

        private fun createMoshi(): Moshi {
            val builder: Moshi.Builder = Moshi.Builder()
            builder.add(GameStateAdapter())
            builder.add(GameObjectModelAdapter())
            builder.add(BackgroundAdapter())
            builder.add(ConfigAdapter())
            builder.add(EnergyAdapter())
            builder.addLast(KotlinJsonAdapterFactory())
            return builder.build()
        }

        val moshi = createMoshi()
        fun <T> adapter(clazz: Class<T>): JsonAdapter<T> {
            return moshi.adapter(clazz)
        }
        inline fun <reified T> adapter(): JsonAdapter<T> = adapter(T::class.java)
    }

    fun restoreGameState(json: String): GameStateSave {
        return try {
            // Malformed text, input that ends early and JSON of the wrong shape each yield an
            // empty save carrying the original string under BAD_JSON, rather than throwing.
            adapter(GameStateSave::class.java).fromJson(json)!!
        } catch (e: JsonEncodingException) {
            GameStateSave(
                config = mapOf(
                    BAD_JSON to ConfigHolder(json)
                )
            )
        } catch (e: EOFException) {
            GameStateSave(
                config = mapOf(
                    BAD_JSON to ConfigHolder(json)
                )
            )
        } catch (e: JsonDataException) {
            GameStateSave(
                config = mapOf(
                    BAD_JSON to ConfigHolder(json)
                )
            )
        }
    }

    fun saveGameState(gameState: BaseGameState): String {
        return moshi.adapter(BaseGameState::class.java).toJson(gameState)
    }
}
