/*
 * Maps game object models and levels to fixed HSV colors. Most models resolve to a level first:
 * navigation buttons use their own level, and creatures take the level of their home. That level
 * then becomes one of four colors. One shared instance is reached through invoke, because the
 * constructor is private.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Level
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV

class LevelColorFactory private constructor() {
    fun createColor(model: GameObjectModel): HSV {
        // Alerts are white, and every other model gets the level 1 color.
        return when (model) {
            is GameObjectModel.Fixed.NavigationButton -> createColor(model.level)
            is GameObjectModel.Creature -> createCreatureColor(model)
            is GameObjectModel.Fixed.Alert -> WHITE
            else -> COLOR_LEVEL_1
        }
    }

    private fun createCreatureColor(model: GameObjectModel.Creature): HSV {
        return createColor(creatureToLevel(model))
    }

    /**
     * Level.All throws UnsupportedOperationException, so callers must pass a concrete level; a
     * navigation button whose level is All throws as well.
     */
    fun createColor(level: Level): HSV {
        return when (level) {
            is Level.One -> COLOR_LEVEL_1
            is Level.Two -> COLOR_LEVEL_2
            is Level.Three -> COLOR_LEVEL_3
            is Level.Four -> COLOR_LEVEL_4
            is Level.All -> throw UnsupportedOperationException("No color for $level")
        }
    }

    companion object {
        private val COLOR_LEVEL_1 = HSV(159.98401f, 0.4752f, 0.7922f)
        private val COLOR_LEVEL_2 = HSV(65.664f, 0.4187f, 0.7961f)
        private val COLOR_LEVEL_3 = HSV(24.012f, 0.3988f, 0.6392f)
        private val COLOR_LEVEL_4 = HSV(5.796f, 0.5533f, 0.5882f)
        private val WHITE = HSV(0f, 0f, 1f)
        private val singleton = LevelColorFactory()

        operator fun invoke() = singleton

        private fun creatureToLevel(model: GameObjectModel.Creature): Level {
            return homeToLevel(model.home)
        }

        private fun homeToLevel(
            home: GameObjectModel.Home
        ): Level {
            // Only the Level2, Level3 and Level4 backgrounds map to their own level, and any other
            // home falls back to Level.One.
            return when (home) {
                GameObjectModel.Home.Background.Level2 -> Level.Two
                GameObjectModel.Home.Background.Level3 -> Level.Three
                GameObjectModel.Home.Background.Level4 -> Level.Four
                else -> Level.One
            }
        }
    }
}
