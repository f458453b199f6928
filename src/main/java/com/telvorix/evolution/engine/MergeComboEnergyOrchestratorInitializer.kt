package com.telvorix.evolution.engine

import androidx.compose.runtime.Stable
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EnergySymbolGameObjectModel
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.artist.NullArtist

/**
 * This initializer provides a specific behavior that spawns a combo of gold coins and then
 * removes itself from the game.
 */
@Stable
data class MergeComboEnergyOrchestratorInitializer(
    private val energy: Energy,
    private val count: Int,
    private val gameObjectHomeLocator: GameObjectHomeLocator =
        GameObjectHomeLocator(),
) : ObjectInitializer {

    /**
     * Turns this invisible object into a timed sequence of coin spawns, then removes it.
     */
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.artist = NullArtist() // this object is invisible
        val removeObjectGenerator =
            OneShotEventGenerator(StaticEventGenerator(listOf(Event.RemoveObject(gameObject))))

        // copy the energy icon home location, offset by the top of the viewport
        val endDim = gameObjectHomeLocator.getHomeLocation(
            gameState,
            GameObjectModel.Fixed.EnergyIcon
        ).mutableCopy()
        // Moves the target into window coordinates, e.g. a home top of 500 with a viewport top of
        // 200 gives 300.
        endDim.set(top = endDim.top - gameState.viewport.top)

        // The removal generator is appended last, so it follows every spawn and pause in the list.
        val energySpawnEvents =
            createEnergySpawnEvents(gameObject, count, endDim, energy) + removeObjectGenerator

        gameObject.eventGenerator = MultiEventGenerator(energySpawnEvents)
    }

    companion object {
        /**
         * Helper function to create once-shot events that trigger an additional gold star
         * @param gameObject The origin gameObject
         * @param endDim The target window location for the new gold star
         * @param energy The value of the new gold star
         */
        private fun createSpawnGold(gameObject: GameObject, endDim: Dimension, energy: Energy): OneShotEventGenerator =
                OneShotEventGenerator(
                    StaticEventGenerator(
                        listOf(
                            Event.Purchase.SpawnEvent(
                                model = EnergySymbolGameObjectModel(
                                    energy = energy
                                ),
                                objectPositioner = CenterOnDimensionObjectPositioner(
                                    gameObject.dim
                                ),
                                objectInitializer = ComboMergeGoldInitializer(
                                    goldDisplayCoin = endDim,
                                    energy = energy,
                                )
                            )
                        )
                    )
                )

        /**
         * Helper function to create a combo sequence of gold star spawn and pause events
         * @param gameObject The origin gameObject
         * @param count The number of comboEvents
         * @param endDim The target window location for the new gold star
         * @param energy The value of the new gold star
         */
        fun createEnergySpawnEvents(
            gameObject: GameObject,
            count: Int,
            endDim: Dimension,
            energy: Energy
        ): List<EventGenerator> {
            // Holds one spawn and one pause per coin, so count 3 gives 6 generators. A count of
            // zero or less gives an empty list.
            val comboEvents = mutableListOf<EventGenerator>()
            (1..count).forEach {
                comboEvents.add(createSpawnGold(gameObject = gameObject, endDim = endDim, energy = energy))
                // A pause follows every spawn, including the last one, so the removal also waits
                // one pause.
                comboEvents.add(
                    PauseEventGenerator(
                        TimedTrigger(
                            PAUSE_BETWEEN_COINS
                        )
                    )
                )

            }
            return comboEvents
        }

        /**
         * Passed to TimedTrigger as the gap between consecutive coins.
         */
        private const val PAUSE_BETWEEN_COINS = 25L
    }
}
