/*
 * Places a text box game object so it is centered on its home, pushed down by the energy panel's
 * center, and sized from its artist.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.android.engine.artist.TextBoxGameObjectArtist
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

data class TextBoxPositioner(
    private val homeLocator: GameObjectHomeLocator,
    private val home: GameObjectModel.Home = GameObjectModel.Home.Background.Era1
) : ObjectPositioner {

    override fun setPosition(gameState: GameState, gameObject: MutableGameObject) {
        // Requires a TextBoxGameObjectArtist; any other artist makes this cast throw.
        val artist = gameObject.artist as TextBoxGameObjectArtist

        val homeLocation = homeLocator.getHomeLocation(gameState, home)
        val energyPanelHome = homeLocator.getHomeLocation(gameState, GameObjectModel.Fixed.EnergyPanel)
        // Center the textbox on its home location
        gameObject.dim.centerOn(homeLocation)
        // Runs after centering, so top and height override whatever centering set; for example, a
        // home top of 100 and a panel centerY of 40.6 give a top of 141.
        gameObject.dim.set(
            top = homeLocation.top + energyPanelHome.centerY().roundToInt(),
            height = artist.height
        )

        // Must follow the dim updates because it copies their final width and height.
        gameObject.spriteDim.set(
            0,
            0,
            gameObject.dim.width,
            gameObject.dim.height
        )
    }
}
