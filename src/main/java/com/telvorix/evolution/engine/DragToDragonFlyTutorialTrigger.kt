/*
 * The companion's invoke reads like a constructor call and returns an ObjectModelTrigger keyed on
 * EraTwoNavButtonGameObjectModel through a static matcher.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger

class DragToDragonFlyTutorialTrigger private constructor() {
    companion object {
        operator fun invoke(): Trigger<TriggerResult> {
            return ObjectModelTrigger(
                StaticGameObjectModelMatcher(EraTwoNavButtonGameObjectModel())
            )
        }
    }
}
