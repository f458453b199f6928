/*
 * Turns touch input on a creature into game actions. A press squishes the sprite and halts its
 * movement, and a release plays a squish, a tap, a sound and whatever the wrapped up-generator
 * returns. A press that ends without a release animates the sprite back. The pressed and reset
 * fields carry state between calls, so Move and Ignore only act after a Down. A release, or a
 * press that moved and then ended without one, installs a freeze that swaps the object's event
 * generator for a timed one that later restores it.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.SoundGenerator
import com.telvorix.evolution.engine.TimedEventGenerator
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.SquishAnimation
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime
import kotlin.random.Random

data class CreatureTouchActionGenerator(
    private val gameObject: GameObject,
    private val soundGenerator: SoundGenerator,
    private val upActionGenerator: TouchActionGenerator,
) : TouchActionGenerator {

    /**
     * True from a Down until the next Up or Ignore; while it is false, Move and Ignore return
     * nothing.
     */
    private var pressed: Boolean = false
    /**
     * Set by a move during a press and cleared when a new press starts, so only an Ignore after a
     * moved press adds the freeze action.
     */
    private var reset: Boolean = false
    /**
     * Gates every call to generateActions: input is dropped whenever this trigger does not report
     * DoSomething.
     */
    private val timedTrigger = TimedTrigger(INITIAL_UNTOUCHABLE_TIME)

    /**
     * The sprite shrinks linearly from its current size to the squished size over COMPRESS_SPEED,
     * and the second action pins the object's position while it is held.
     */
    private fun motionDown(): List<GameAction> {
        pressed = true
        reset = false
        val startDim = gameObject.spriteDim
        val mutableDimension = SquishAnimation.squishDimension(startDim)
        val transformer =
            AnimationTransformer.Linear(gameObject.spriteDim, mutableDimension)
        val updateType = AnimationUpdater.Time(COMPRESS_SPEED)
        val data = AnimationData.Base(updateType, transformer)
        val holder = AnimationType.AnimationDataHolder(data)
        return listOf(
            GameAction.Animation(gameObject, holder),
            createStopMovingAnimation(gameObject)
        )
    }

    /**
     * Ends a press that was not released. The sprite animates back, and the freeze is added only
     * if the press moved; with no press recorded it returns nothing.
     */
    private fun motionIgnore(): List<GameAction> {
        if (pressed) {
            pressed = false
            val notPressedEvent = createReturnToNormalAction(gameObject)
            return if (reset) listOf(notPressedEvent, createFreezeAction(gameObject, this))
            else listOf(notPressedEvent)
        }
        return emptyList()
    }

    /**
     * While pressed, each move marks the press as moved and reinstalls this generator as the
     * object's touch handler.
     */
    private fun motionMove(): List<GameAction> {
        if (pressed) {
            reset = true
            return listOf(
                GameAction.EventAction(
                    Event.ModifyObject(
                        gameObject,
                        TouchActionGeneratorObjectInitializer(this)
                    )
                )
            )
        }
        return emptyList()
    }

    /**
     * Runs whether or not a press is recorded. The wrapped generator gets a fresh TouchInput, not
     * the real one, and its actions come after the squish, tap, sound and freeze.
     */
    private fun motionUp(time: GameTime, gameState: GameState): List<GameAction> {
        pressed = false
        val newActions = upActionGenerator.generateActions(TouchInput(), time, gameState)
        val stretch = GameAction.Animation(gameObject, AnimationType.Squish)
        val tap = GameAction.Tap(gameObject.model)
        val sound = soundGenerator.generateSound(time, gameState)
        val grow = listOf(
            stretch,
            tap,
            GameAction.EventAction(Event.PlaySound(sound)),
            createFreezeAction(gameObject, this)
        )
        return grow + newActions
    }

    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        if (timedTrigger.shouldTrigger(time, gameState) != TriggerResult.DoSomething)
            return emptyList()
        return when (touchInput.motion) {
            Motion.Up -> motionUp(time, gameState)
            Motion.Down -> motionDown()
            Motion.Move -> motionMove()
            Motion.Ignore -> motionIgnore()
        }
    }

    companion object {

        private const val INITIAL_UNTOUCHABLE_TIME = 1L
        private const val COMPRESS_SPEED = 75L
        private const val TIME_TO_FREEZE_WHEN_TOUCHED = 250L

        /**
         * Both the up-event generator and the sound generator share the given Random.
         */
        operator fun invoke(
            gameObject: GameObject,
            random: Random
        ): CreatureTouchActionGenerator {
            val eventGenerator = CoinOrHeartCreatureUpEventGenerator(gameObject, random)
            val soundGenerator = CreatureSoundGenerator(random)
            val touchActionGenerator = EventGeneratorTouchActionGeneratorAdapter(eventGenerator)
            return CreatureTouchActionGenerator(gameObject, soundGenerator, touchActionGenerator)
        }

        /**
         * One ModifyObject merges two changes: the event generator becomes a TimedEventGenerator
         * paced by TIME_TO_FREEZE_WHEN_TOUCHED, and the touch handler becomes
         * touchActionGenerator. The timed event restores gameObject.eventGenerator as read at this
         * call.
         */
        fun createFreezeAction(
            gameObject: GameObject,
            touchActionGenerator: TouchActionGenerator
        ): GameAction {
            val generator = TimedEventGenerator(
                listOf(
                    Event.ModifyObject(gameObject, EventGeneratorObjectInitializer(gameObject.eventGenerator))
                ),
                TimedTrigger(TIME_TO_FREEZE_WHEN_TOUCHED)
            )
            return GameAction.EventAction(
                Event.ModifyObject(
                    gameObject, MergeObjectInitializer(
                        listOf(
                            EventGeneratorObjectInitializer(generator),
                            TouchActionGeneratorObjectInitializer(touchActionGenerator)
                        )
                    )
                )
            )
        }

        /**
         * Animates from the sprite's current dimension to a copy of dim with set(0, 0) applied, at
         * the same COMPRESS_SPEED as the squish in motionDown.
         */
        fun createReturnToNormalAction(gameObject: GameObject): GameAction.Animation {
            val animEx = AnimationTransformer.Linear(
                gameObject.spriteDim,
                gameObject.dim.mutableCopy()
                    .apply { set(0, 0) })
            val updateType = AnimationUpdater.Time(COMPRESS_SPEED)
            val data = AnimationData.Base(updateType, animEx)
            val holder = AnimationType.AnimationDataHolder(data)
            return GameAction.Animation(gameObject, holder)
        }

        /**
         * Interpolates from dim to dim, so the position does not change; aiming it at
         * AnimationSubject.MoveObject is what halts the object.
         */
        fun createStopMovingAnimation(gameObject: GameObject): GameAction {
            val transformer = AnimationTransformer.Linear(gameObject.dim, gameObject.dim)
            val updateType = AnimationUpdater.Time(INITIAL_UNTOUCHABLE_TIME)
            val data = AnimationData.Base(updateType, transformer)
            val holder =
                AnimationType.AnimationDataHolder(data, AnimationSubject.MoveObject)
            return GameAction.Animation(gameObject, holder)
        }
    }
}
