/*
 * Holds engine-wide limits: the top era as an ordinal, a model and an era, a full turn in degrees,
 * and time spans built up from SECOND.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Engine related constants.
 */
class Constants private constructor() {
    companion object {
        /**
         * The maximum [GameObjectModel.Home.Background] level.
         */
        const val MAX_ERA_ORDINAL = 16
        /**
         * MAX_ERA_MODEL and MAX_ERA must stay at the same level as MAX_ERA_ORDINAL.
         */
        val MAX_ERA_MODEL = GameObjectModel.Home.Background.Era16
        val MAX_ERA = Era.Sixteen

        const val REVOLUTION = 360F

        const val SECOND = 1000L
        const val MINUTE = 60 * SECOND
        const val HOUR = 60 * MINUTE
        /**
         * Because SECOND is a Long, every product is Long: 24 * 60 * 60 * 1000 = 86,400,000.
         */
        const val DAY = 24 * HOUR
    }
}
