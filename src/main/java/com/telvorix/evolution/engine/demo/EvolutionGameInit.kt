/*
 * Supplies the game's startup list of object models, each paired with an integer priority. Models
 * are split between uiObjectModels and hiddenObjectModels and joined when gameObjectModels is
 * read, with UI entries first. The lists are rebuilt on each read. NarrationGameObjectModel()
 * still resolves to its one shared instance every time.
 */
package com.telvorix.evolution.engine.demo

import com.telvorix.evolution.engine.game.GameInit
import com.telvorix.evolution.engine.gameobject.CurrencyGenerator
import com.telvorix.evolution.engine.gameobject.DebugText
import com.telvorix.evolution.engine.gameobject.EnergyLabel
import com.telvorix.evolution.engine.gameobject.EnergyMultiplierDisplay
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.PopupAdGeneratorGameObjectModel
import com.telvorix.evolution.engine.gameobject.PromptGeneratorGameObjectModel
import com.telvorix.evolution.engine.gameobject.PurchaseHistoryManagerObjectModel

internal class EvolutionGameInit : GameInit {

    /**
     * Non-UI models. The same priority value appears on several entries, so priority alone does
     * not make entries distinct, and list order is kept exactly as written.
     */
    private fun hiddenObjectModels(): List<GameObjectInit> =
        listOf(
            GameObjectInit(
                gameObjectModel = GameObjectModel.SpriteGenerator,
                priority = SIX
            ),
            GameObjectInit(
                gameObjectModel = GameObjectModel.EnergyProductionRateCalculator,
                priority = ONE
            ),
            GameObjectInit(
                gameObjectModel = GameObjectModel.DisplayWalletUpdater,
                priority = TWO
            ),
            GameObjectInit(
                gameObjectModel = GameObjectModel.PriceListGenerator,
                priority = ONE
            ),
            GameObjectInit(
                gameObjectModel = GameObjectModel.PowerUpManager,
                priority = ONE
            ),
            GameObjectInit(
                gameObjectModel = GameObjectModel.BaseEnergyCalculator,
                priority = ONE
            ),
            GameObjectInit(
                gameObjectModel = CurrencyGenerator,
                priority = ONE
            ),
            GameObjectInit(
                gameObjectModel = PromptGeneratorGameObjectModel,
                priority = THREE
            ),
            GameObjectInit(
                gameObjectModel = PopupAdGeneratorGameObjectModel,
                priority = SIX
            ),
            GameObjectInit(
                gameObjectModel = PurchaseHistoryManagerObjectModel,
                priority = SIX
            ),
            GameObjectInit(
                gameObjectModel = NarrationGameObjectModel(),
                priority = SIX
            ),
            GameObjectInit(
                gameObjectModel = PackageManagerObjectModel(),
                priority = SIX
            ),
        )

    /**
     * UI models. Every entry here uses priority ONE except DebugText, which uses SIX like several
     * of the non-UI models.
     */
    private fun uiObjectModels(): List<GameObjectInit> =
        listOf(
            GameObjectInit(
                gameObjectModel = GameObjectModel.Fixed.CompoundText.EnergyText,
                priority = ONE
            ),
            GameObjectInit(
                gameObjectModel = EnergyLabel,
                priority = ONE
            ),
            GameObjectInit(
                gameObjectModel = GameObjectModel.Fixed.EnergyPanel,
                priority = ONE
            ),
            GameObjectInit(
                gameObjectModel = GameObjectModel.Fixed.EnergyIcon,
                priority = ONE
            ),
            GameObjectInit(
                gameObjectModel = EnergyMultiplierDisplay,
                priority = ONE
            ),
            GameObjectInit(
                gameObjectModel = GameObjectModel.Fixed.MenuButton,
                priority = ONE
            ),
            GameObjectInit(
                gameObjectModel = DebugText,
                priority = SIX
            ),
        )

    /**
     * This is a custom getter, not a stored property, so both helper lists are rebuilt and
     * concatenated on every read, giving a new list each time.
     */
    override val gameObjectModels: List<GameObjectInit> get() =
        uiObjectModels() + hiddenObjectModels()

    /**
     * Priority values are named after their own numbers. Changing one constant changes every entry
     * that uses it in both lists.
     */
    companion object {
        private const val SIX = 6
        private const val THREE = 3
        private const val TWO = 2
        private const val ONE = 1
    }
}
