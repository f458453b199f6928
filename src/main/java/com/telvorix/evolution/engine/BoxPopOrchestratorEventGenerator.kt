/*
 * Builds the events that play out when a box pops. The box object is marked not saved and stripped
 * of its crystal, and the new creature model spawns at the box's final position. Energy then flies
 * from that spot to the bar, the open-box sound plays once, pop stars spawn, and the creature
 * animation events for gameObject are removed.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.DirectSoundGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.rules.EnergyProductionList

class BoxPopOrchestratorEventGenerator private constructor() {
  companion object {
    operator fun invoke(
      gameObject: GameObject,
      boxPopOrchestrator: GameObjectModel.BoxPopOrchestrator
    ): EventGenerator {
      // The OneShot wrapper makes the open-box sound fire once rather than on every pass through
      // the generator.
      val soundGenerator = OneShotEventGenerator(
        SoundEventGenerator(
          DirectSoundGenerator(SoundTemplate.openBox)
        )
      )
      // The end dimension of the object being removed is the anchor for the whole pop: the new
      // creature, the pop stars and the start of the energy animation all use it.
      val energyDimension = boxPopOrchestrator.objectToRemove.endDimension
      // This positioner is shared by both spawns, so the creature and the pop stars land centered
      // on the same spot with the HSV.WHITE color applied.
      val objectPositioner = MergeDimensionObjectPositioner(
        listOf(
          CenterOnDimensionObjectPositioner(energyDimension),
          ColorObjectPositioner(HSV.WHITE)
        )
      )
      // The static event lists are wrapped in OneShotEventGenerator so each modify or spawn is
      // emitted once.
      return MultiEventGenerator(
        listOf(
          OneShotEventGenerator(
            StaticEventGenerator(
              listOf(
                Event.ModifyObject(
                  boxPopOrchestrator.objectToRemove,
                  MergeObjectInitializer(
                    listOf(
                      ModelObjectInitializer(GameObjectModel.NotSaved),
                      RemoveCrystalObjectInitializer(boxPopOrchestrator.objectToRemove),
                    )
                  )
                ),
                Event.Purchase.SpawnEvent(
                  model = boxPopOrchestrator.modelToCreate,
                  objectPositioner = objectPositioner,
                  objectInitializer = AnimationTypeObjectInitializer(AnimationType.CreatureSpawn),
                  checkRules = false
                )
              )
            )
          ),
          EnergyToBarAnimationEventGenerator(
            EnergyProductionList().currencyPerSecond(boxPopOrchestrator.modelToCreate),
            energyDimension,
            boxPopOrchestrator.home
          ),
          soundGenerator,
          OneShotEventGenerator(
            StaticEventGenerator(
              listOf(
                Event.Purchase.SpawnEvent(
                  model = GameObjectModel.PopStars(energyDimension),
                  objectPositioner = objectPositioner,
                )
              )
            )
          ),
          OneShotEventGenerator(
            StaticEventGenerator(
              BetterCreatureAnimationEventGenerator.removeEventsFor(gameObject)
            )
          )
        )
      )
    }
  }
}
