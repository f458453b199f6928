/*
 * Builds the touch behaviour of a check mark attached to a text box by merging three triggered
 * handlers. A Down motion plays the press animation and sets the mark's Pressed tag to Active. An
 * Up motion clears that tag and emits a spawn event that carries RemoveTextBoxObjectInitialzier
 * for the mark and box. An Ignore motion while Pressed is Active plays the release animation and
 * clears the tag. The Pressed tag is the only state the handlers share, and it is what lets the
 * cancel handler tell whether a press is still open.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TagObjectInitializer
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventGeneratorTouchActionGeneratorAdapter
import com.telvorix.evolution.engine.action.EventTriggerTouchTriggerAdapter
import com.telvorix.evolution.engine.action.LogicalAndTouchTrigger
import com.telvorix.evolution.engine.action.MergeTouchActionGenerator
import com.telvorix.evolution.engine.action.MotionEqualsTouchTrigger
import com.telvorix.evolution.engine.action.TagTrigger
import com.telvorix.evolution.engine.action.TouchActionGenerator
import com.telvorix.evolution.engine.action.TriggerTouchActionGenerator
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.input.touch.Motion

/**
 * No instances can be made; the companion's invoke lets callers write
 * CheckMarkTouchActionGenerator(checkMark, textBox) and get a plain TouchActionGenerator back.
 */
class CheckMarkTouchActionGenerator private constructor() {
    companion object {
        private fun onDown(checkMark: GameObject) =
            TriggerTouchActionGenerator(
                MotionEqualsTouchTrigger(Motion.Down),
                EventGeneratorTouchActionGeneratorAdapter(
                    StaticEventGenerator(
                        listOf(
                            Event.Animate(
                                checkMark,
                                AnimationType.ButtonTap(
                                    AnimationType.ButtonTap.Action.Press
                                )
                            ),
                            Event.ModifyObject(
                                checkMark,
                                TagObjectInitializer(
                                    TagId.Pressed,
                                    GameObjectTag.Active,
                                )
                            )
                        )
                    )
                )
            )

        /**
         * Unlike the other two handlers, its event list is wrapped in OneShotEventGenerator. It
         * clears the tag but plays no release animation, and its trigger checks only the motion,
         * not the Pressed tag.
         */
        private fun onUp(checkMark: GameObject, textBox: GameObject) =
            TriggerTouchActionGenerator(
                MotionEqualsTouchTrigger(Motion.Up),
                EventGeneratorTouchActionGeneratorAdapter(
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.ModifyObject(
                                    checkMark,
                                    TagObjectInitializer(
                                        TagId.Pressed,
                                        GameObjectTag.None
                                    )
                                ),
                                Event.Purchase.SpawnEvent(
                                    GenericOrchestrator,
                                    objectInitializer = RemoveTextBoxObjectInitialzier(
                                        checkMark,
                                        textBox
                                    )
                                )
                            )
                        )
                    )
                )
            )

        /**
         * Both conditions must hold: after an Up has reset Pressed to None, a later Ignore motion
         * finds no Active tag and does nothing.
         */
        private fun onCancel(checkMark: GameObject) =
            TriggerTouchActionGenerator(
                LogicalAndTouchTrigger(
                    listOf(
                        MotionEqualsTouchTrigger(Motion.Ignore),
                        EventTriggerTouchTriggerAdapter(
                            TagTrigger(
                                checkMark,
                                TagId.Pressed,
                                GameObjectTag.Active
                            )
                        )
                    )
                ),
                EventGeneratorTouchActionGeneratorAdapter(
                    StaticEventGenerator(
                        listOf(
                            Event.Animate(
                                checkMark,
                                AnimationType.ButtonTap(
                                    AnimationType.ButtonTap.Action.Release
                                )
                            ),
                            Event.ModifyObject(
                                checkMark,
                                TagObjectInitializer(
                                    TagId.Pressed,
                                    GameObjectTag.None
                                )
                            )
                        )
                    )
                )
            )
        /**
         * Builds fresh handlers on each call, so each check mark gets its own set bound to that
         * mark and its text box.
         */
        operator fun invoke(checkMark: GameObject, textBox: GameObject): TouchActionGenerator =
            MergeTouchActionGenerator(
                listOf(
                    onDown(checkMark),
                    onUp(checkMark, textBox),
                    onCancel(checkMark)
                )
            )
    }
}
