/*
 * Keeps two sound switches, applies them to a map of target sound states, and converts them to and
 * from JSON through the moshi instance on GameStateSaver.
 */
package com.telvorix.evolution.android.activity.fragment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonEncodingException
import com.telvorix.evolution.engine.action.SoundResource
import com.telvorix.evolution.engine.action.SoundType
import com.telvorix.evolution.engine.saving.GameStateSaver
import java.io.EOFException

@JsonClass(generateAdapter = true)
data class SoundRules(
    val allowSound: Boolean = true,
    val allowAmbientSound: Boolean = true,
) {
    /**
     * With both switches on, the map is returned as is. With only allowSound on, entries whose
     * sound type is Ambient are dropped. With allowSound off, the result is an empty map, even
     * when allowAmbientSound is true.
     */
    fun filterState(targetState: Map<SoundResource, TargetSoundState>): Map<SoundResource, TargetSoundState> =
        when {
            allowSound && allowAmbientSound -> targetState
            allowSound -> targetState.filter { (_, soundState) ->
                soundState.sound.soundType != SoundType.Ambient
            }
            else -> mapOf()
        }

    companion object {
        fun fromJson(json: String?): SoundRules {
            // Missing or malformed JSON falls back to the default rules
            if (json == null) {
                return SoundRules()
            }
            return try {
                // Only encoding and EOF errors fall back to defaults; other Moshi exceptions, such
                // as a JsonDataException for a wrong field type, propagate.
                GameStateSaver.moshi.adapter(SoundRules::class.java).fromJson(json)!!
            } catch (e: JsonEncodingException) {
                SoundRules()
            } catch (e: EOFException) {
                SoundRules()
            }
        }

        fun toJson(soundRules: SoundRules): String {
            return GameStateSaver.moshi.adapter(SoundRules::class.java).toJson(soundRules)
        }
    }
}
