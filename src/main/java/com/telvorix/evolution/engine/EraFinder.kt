/*
 * Translates between Era values and Home backgrounds in both directions, and groups eras into
 * worlds. Callers get the shared instance through EraFinder(), which the companion's invoke
 * operator returns, and the two private maps hold the lookups. creatureToEra and getWorldData
 * first check that the home is a Background and then go through homeToEra. An unknown era or home,
 * or a home of another kind, therefore ends in IllegalArgumentException.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Background

class EraFinder {
    companion object {
        /**
         * Lookup for eraToHome, with one entry for each of the sixteen numbered eras; any other
         * Era value, such as Era.None, has no entry and makes eraToHome throw.
         */
        private val eraBackgroundMap = mapOf(
            Era.One to Background.Era1,
            Era.Two to Background.Era2,
            Era.Three to Background.Era3,
            Era.Four to Background.Era4,
            Era.Five to Background.Era5,
            Era.Six to Background.Era6,
            Era.Seven to Background.Era7,
            Era.Eight to Background.Era8,
            Era.Nine to Background.Era9,
            Era.Ten to Background.Era10,
            Era.Eleven to Background.Era11,
            Era.Twelve to Background.Era12,
            Era.Thirteen to Background.Era13,
            Era.Fourteen to Background.Era14,
            Era.Fifteen to Background.Era15,
            Era.Sixteen to Background.Era16,
        )

        /**
         * Reverse of eraBackgroundMap. Both maps must change together, or an era that goes to a
         * home and back no longer returns to itself.
         */
        private val homeEraMap = mapOf(
            Background.Era1 to Era.One,
            Background.Era2 to Era.Two,
            Background.Era3 to Era.Three,
            Background.Era4 to Era.Four,
            Background.Era5 to Era.Five,
            Background.Era6 to Era.Six,
            Background.Era7 to Era.Seven,
            Background.Era8 to Era.Eight,
            Background.Era9 to Era.Nine,
            Background.Era10 to Era.Ten,
            Background.Era11 to Era.Eleven,
            Background.Era12 to Era.Twelve,
            Background.Era13 to Era.Thirteen,
            Background.Era14 to Era.Fourteen,
            Background.Era15 to Era.Fifteen,
            Background.Era16 to Era.Sixteen,
        )

        private val singleton = EraFinder()

        /**
         * Makes EraFinder() return the same companion-held instance on every call.
         */
        operator fun invoke(): EraFinder {
            return singleton
        }
    }

    fun eraToHome(era: Era): Home {
        // Background is the only Home type returned, so the result can be passed back to homeToEra
        // or getWorldData.
        return eraBackgroundMap[era] ?: throw IllegalArgumentException("No Home For $era")
    }

    fun creatureToEra(model: Creature): Era {
        val home = model.home
        // require throws IllegalArgumentException with this message when the creature's home is
        // some other Home kind.
        require(home is Background) {
            "Creature home is not a background!"
        }
        return homeToEra(home)
    }

    fun homeToEra(home: Background): Era {
        return homeEraMap[home] ?: throw IllegalArgumentException("Unable to translate midlevel background to home!")
    }

    /**
     * Takes any Home but accepts only a Background; other kinds fail the require below.
     */
    fun getWorldData(home: Home): World {
        require(home is Background) {
            "Home Is Not A Background!"
        }
        val era = homeToEra(home)
        // Groups the eras into blocks of four by their position in the Era declaration. If Era
        // declares One through Sixteen in order, Era.Seven falls between Era.Five and Era.Eight
        // and gives World.Two, and Era.Fourteen gives World.Four.
        return when (era.ordinal) {
            in Era.One.ordinal..Era.Four.ordinal -> World.One
            in Era.Five.ordinal..Era.Eight.ordinal -> World.Two
            in Era.Nine.ordinal..Era.Twelve.ordinal -> World.Three
            in Era.Thirteen.ordinal..Era.Sixteen.ordinal -> World.Four
            else -> throw UnsupportedOperationException("This World Or Era Does Not Exist!")
        }
    }
}
