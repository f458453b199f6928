/*
 * Shows the tutorial drag hint by finding three objects in the game state and asking
 * TutorialEventGenerator for a drag animation between two of them. The source is the first object
 * the matcher accepts, which is a Salamander creature when built through create. The target is the
 * damselfly or the Era1B mid level background. The companion's create adds a timer and a
 * completion trigger around the generator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.DoUntilEventGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * Drags the tutorial from the matched object to the damselfly, or to the
 * mid level background when the damselfly is not in the checked area.
 */
data class DragDamselflyToMidLevelTutorialEventGenerator(
    private val tutorial: GameObject,
    private val objectModelMatcher: GameObjectModelMatcher
) : EventGenerator {
    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> {
        // Each lookup keeps only the first match in gameObjects order, so any later duplicates are
        // ignored.
        val mid = gameState.gameObjects.firstOrNull {
            objectModelMatcher.matches(it.model)
        }
        val salamander = gameState.gameObjects.firstOrNull {
            it.model is GameObjectModel.Home.Background.MidLevel.Era1B
        }
        val damselFly = gameState.gameObjects.firstOrNull {
            it.model is GameObjectModel.Home.Animated.Damselfly
        }
        // All three lookups must succeed; if any is missing, this call yields no events.
        return if (
            mid == null || salamander == null || damselFly == null
        ) {
            emptyList()
        } else {
            // This is the viewport bounds with top negated: a top of 120 becomes -120, and the
            // damselfly is tested against that rectangle.
            val topOfViewport = gameState.viewport.dim.mutableCopy().apply {
                set(top = -top)
            }
            // Drag to the damselfly if it intersects the shifted viewport, otherwise to the mid level.
            if (damselFly.dim.intersects(topOfViewport)) {
                TutorialEventGenerator.createDragAnimation(
                    tutorial,
                    mid,
                    damselFly,
                )
            } else {
                TutorialEventGenerator.createDragAnimation(
                    tutorial,
                    mid,
                    salamander,
                )
            }
        }
    }

    companion object {
        /**
         * Passed as both arguments of the TimedTrigger built in create.
         */
        private const val TIME_PER_DRAG = 3000L
        fun create(
            tutorial: GameObject
        ): EventGenerator {
            // The timer-driven generator sits inside DoUntilEventGenerator, paired with the
            // tap-on-damselfly completion trigger.
            return DoUntilEventGenerator(
                trigger = DragToDragonFlyTutorialCompleteTrigger(),
                eventGenerator = TimerEventGenerator(
                    TimedTrigger(TIME_PER_DRAG, TIME_PER_DRAG),
                    DragDamselflyToMidLevelTutorialEventGenerator(
                        tutorial,
                        StaticGameObjectModelMatcher(Creature.Salamander)
                    )
                )
            )
        }
    }
}
