/*
 * Builds the touch handling for a tappable button from three trigger-guarded generators merged
 * into one. A Down plays the press animation and sets the object's Pressed tag to Active. An Up on
 * the selected object plays the release, emits the tap event, spawns a fade orchestrator and
 * clears Pressed. A Motion.Ignore while Pressed is still Active does the same cleanup without the
 * tap event. The Pressed tag is the state the three paths share.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TagObjectInitializer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.input.touch.Motion

class TapActionGenerator private constructor() {
    companion object {
        /**
         * Uses an Event.Tap carrying the object's model as the event fired on a completed tap.
         */
        operator fun invoke(gameObject: GameObject): TouchActionGenerator {
            return invoke(gameObject, Event.Tap(gameObject.model))
        }

        /**
         * Returns a MergeTouchActionGenerator over the down, up and cancel generators, each built
         * fresh for this object.
         */
        operator fun invoke(gameObject: GameObject, onTriggered: Event): TouchActionGenerator {
            val actions = listOf(
                onDown(gameObject),
                onUp(gameObject, onTriggered),
                onCancel(gameObject),
            )
            return MergeTouchActionGenerator(actions)
        }

        /**
         * Both conditions must hold: the motion is Up and the object is selected. Releasing while
         * the object is not selected therefore emits nothing, onTriggered included.
         */
        private fun onUp(gameObject: GameObject, onTriggered: Event): TriggerTouchActionGenerator {
            // The list holds four events: the release animation, the caller's event, a
            // GenericOrchestrator spawn initialized with AddFadeAnimationToButtonObjectInitializer
            // for this object, and a reset of Pressed to None. The Up condition itself does not
            // look at the Pressed tag.
            val upTrigger = TriggerTouchActionGenerator(
                LogicalAndTouchTrigger(
                    listOf(
                        MotionEqualsTouchTrigger(Motion.Up),
                        IsSelectedTouchTrigger(gameObject)
                    )
                ),
                EventGeneratorTouchActionGeneratorAdapter(
                    StaticEventGenerator(
                        listOf(
                            Event.Animate(
                                gameObject,
                                AnimationType.ButtonTap(AnimationType.ButtonTap.Action.Release)
                            ),
                            onTriggered,
                            Event.Purchase.SpawnEvent(
                                model = GenericOrchestrator,
                                objectInitializer = AddFadeAnimationToButtonObjectInitializer(
                                    gameObject
                                )
                            ),
                            Event.ModifyObject(
                                gameObject,
                                TagObjectInitializer(TagId.Pressed, GameObjectTag.None)
                            ),
                        )
                    )
                )
            )
            return upTrigger
        }

        private fun onDown(gameObject: GameObject): TriggerTouchActionGenerator {
            // Fires on any Down, with no selection check. Setting Pressed to Active here is what
            // later arms the cancel path.
            val downTrigger = TriggerTouchActionGenerator(
                MotionEqualsTouchTrigger(Motion.Down),
                EventGeneratorTouchActionGeneratorAdapter(
                    StaticEventGenerator(
                        listOf(
                            Event.Animate(
                                gameObject,
                                AnimationType.ButtonTap(AnimationType.ButtonTap.Action.Press)
                            ),
                            Event.ModifyObject(
                                gameObject,
                                TagObjectInitializer(TagId.Pressed, GameObjectTag.Active)
                            ),
                        )
                    )
                )
            )
            return downTrigger
        }

        /**
         * Requires Motion.Ignore while Pressed is still Active, so it fires only after a Down
         * whose Pressed tag no Up has yet cleared. It repeats the Up path's animation, fade spawn
         * and tag reset but never emits onTriggered.
         */
        private fun onCancel(gameObject: GameObject): TriggerTouchActionGenerator {
            val cancelTag = TagId.Pressed
            val upTrigger = TriggerTouchActionGenerator(
                LogicalAndTouchTrigger(
                    listOf(
                        MotionEqualsTouchTrigger(Motion.Ignore),
                        EventTriggerTouchTriggerAdapter(
                            TagTrigger(gameObject, cancelTag, GameObjectTag.Active)
                        )
                    )
                ),
                EventGeneratorTouchActionGeneratorAdapter(
                    StaticEventGenerator(
                        listOf(
                            Event.Animate(
                                gameObject,
                                AnimationType.ButtonTap(AnimationType.ButtonTap.Action.Release)
                            ),
                            Event.Purchase.SpawnEvent(
                                model = GenericOrchestrator,
                                objectInitializer = AddFadeAnimationToButtonObjectInitializer(
                                    gameObject
                                )
                            ),
                            Event.ModifyObject(
                                gameObject,
                                TagObjectInitializer(TagId.Pressed, GameObjectTag.None)
                            ),
                        )
                    )
                )
            )
            return upTrigger
        }
    }
}
