/*
 * Assembles the top-level generator as one MergeEventGenerator over sixteen sub-generators. These
 * cover game and narration init, merging, the panels, the energy bar, the power bolt, the store
 * buttons, four worlds, the world-one spawner, alerts, analytics and the warp sound.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator

/**
 * There is no instance. OrchestratorEventGenerator() resolves to the companion invoke.
 */
class OrchestratorEventGenerator private constructor() {
    companion object {
        /**
         * Each call builds fresh sub-generators. The list order is the order handed to
         * MergeEventGenerator.
         */
        operator fun invoke(): EventGenerator =
            MergeEventGenerator(
                listOf(
                    InitGameAndNarrationEventGenerator(),
                    AllowMergingEventGenerator(),
                    AddDiamondPanelEventGenerator(),
                    AddEnergyRatePanelEventGenerator(),
                    AddEnergyBarEventGenerator(),
                    AddPowerBoltEventGenerator(),
                    AddUpgradeStoreButtonEventGenerator(),
                    WorldOneEventGenerator(),
                    WorldTwoEventGenerator(),
                    WorldThreeEventGenerator(),
                    WorldFourEventGenerator(),
                    WorldOneSpawnerEventGenerator(),
                    AlertEventGenerator(AlertEventTrigger()),
                    CreateAnalyticsReporterEventGenerator(),
                    SpawnStoreButtonEventGenerator(),
                    WarpSoundEventGenerator(),
                ),
            )
    }
}
