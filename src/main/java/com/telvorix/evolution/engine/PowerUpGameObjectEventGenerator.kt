/*
 * Builds the generator for a power-up object. It pauses while the power-up animation plays, then
 * purchases the power-up and spawns its timer once, and removes the object when the power-up's
 * expire time is reached. The pause, the one-shot purchase and the expiry removal are combined in
 * one MultiEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.PowerUp
import com.telvorix.evolution.engine.action.PowerUpTimer
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class PowerUpGameObjectEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            gameObject: GameObject,
            powerUp: PowerUp
        ): EventGenerator {
            return MultiEventGenerator(
                listOf(
                    PauseEventGenerator(
                        trigger = TimedTrigger(PowerUpGameObjectAnimation.ANIMATION_TIME)
                    ),
                    OneShotEventGenerator(
                        eventGenerator = StaticEventGenerator(
                            events = listOf(
                                Event.Purchase.PowerUpPurchase(powerUp, Ad()),
                                Event.Purchase.SpawnEvent(
                                    model = PowerUpTimer(powerUp),
                                    objectInitializer = CenterDimensionObjectInitializer(
                                        dimensionLocator = ModelDimensionLocator(LayoutKey.UpgradeBoost),
                                        yOffset = .575
                                    )
                                )
                            )
                        )
                    ),
                    TriggeredEventGenerator(
                        trigger = PlayTimeTrigger(powerUp.expireTime),
                        eventGenerator = OneShotEventGenerator(
                            eventGenerator = StaticEventGenerator(
                                events = listOf(Event.RemoveObject(gameObject))
                            )
                        )
                    )
                )
            )
        }
    }
}
