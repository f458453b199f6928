/*
 * Assembles an era navigation button: an EraButton holding the target era and world, drawn with
 * the back layout key. Its front face is built from the same arguments and attached as its one
 * linked model. Each per-era file calls this with its own era, its world and a pair of layout keys
 * for its slot.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.LinkedModels
import com.telvorix.evolution.engine.gameobject.NavButtonData

class EraNavButtonGameObjectModel private constructor() {

    companion object {
        operator fun invoke(
            eraToNavigate: Era,
            world: World,
            backLayoutKey: LayoutKey,
            frontLayoutKey: LayoutKey
        ): GameObjectModel.Fixed.NavigationButton {

            // The back and front faces share one eraToNavigate and world, so they always point to
            // the same place. The back's NavButtonData gets two values and the front's also gets
            // Era.None.
            return GameObjectModel.Fixed.NavigationButton.EraButton(
                NavButtonData(
                    eraToNavigate,
                    world
                ),
                backLayoutKey,
                LinkedModels(
                    listOf(
                        EraNavButtonFrontGameObjectModel(
                            eraToNavigate = eraToNavigate,
                            world = world,
                            frontLayoutKey = frontLayoutKey
                        )
                    )
                )
            )
        }
    }
}
