/*
 * Joins two generators for the Era4B mid-level background through a MergeEventGenerator. One lists
 * the interplanetary ship's side nose cone and its flame at the ZenithFox creature level. The
 * other builds an ambient sound from SoundTemplate.interplanetaryRocketNoseCone, using a
 * ViewPortAddRemoveTrigger and a ViewPortDimensionLocator over the same 3.25 to 3.625 range.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * The sound trigger's 3.25 to 3.625 range equals the locator's start and end, a band 0.375 deep.
 * Change both together so the trigger band and the located position stay identical.
 */
internal class BackgroundEventGeneratorEra4BLateGame private constructor() {
    companion object {
        /**
         * The add-remove part repeats Era4B as the viewport object and Era5 as the next
         * background, like BackgroundEventGeneratorEra4B. It uses Creature.ZenithFox.level in
         * place of 0 and lists only the two side nose-cone objects.
         */
        operator fun invoke() = MergeEventGenerator(
            listOf(
                AddRemoveObjectsEventGenerator(
                    HomeTrigger(
                        viewPortObject = GameObjectModel.Home.Background.MidLevel.Era4B,
                        viewPortEvolution = Creature.ZenithFox.level,
                        increaseBackgroundSize = GameObjectModel.Home.Background.Era5,
                    ),
                    listOf(
                        GameObjectModel.Home.Animated.InterplanetaryShipNoseConeSide,
                        GameObjectModel.Home.Animated.InterplanetaryShipNoseConeSideFlame,
                    )
                ),
                AmbientSoundGenerator(
                    trigger = ViewPortAddRemoveTrigger(
                        start = 3.25f,
                        end = 3.625f
                    ),
                    soundGenerator = ObjectLocationSoundGenerator(
                        sound = SoundTemplate.interplanetaryRocketNoseCone,
                        dimensionLocator = ViewPortDimensionLocator(
                            startLocation = 3.25f,
                            endLocation = 3.625f
                        )
                    )
                )
            ),
        )
    }
}
