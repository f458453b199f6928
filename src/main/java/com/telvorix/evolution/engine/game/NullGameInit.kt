/*
 * A GameInit that supplies no game object models, through a getter evaluated on each read.
 */
package com.telvorix.evolution.engine.game

import com.telvorix.evolution.engine.demo.GameObjectInit

//Return an empty list
class NullGameInit : GameInit {
    override val gameObjectModels: List<GameObjectInit>
        get() = emptyList()
}
