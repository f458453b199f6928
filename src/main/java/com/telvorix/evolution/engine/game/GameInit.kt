/*
 * Describes a game setup by the object initializations it supplies.
 */
package com.telvorix.evolution.engine.game

import com.telvorix.evolution.engine.demo.GameObjectInit

interface GameInit {
    val gameObjectModels: List<GameObjectInit>
}
