/*
 * Produces a generator that tags an object. It emits a ModifyObject event whose
 * TagObjectInitializer writes the given tag under tagId. The static list is wrapped in
 * OneShotEventGenerator so that the tag event is not emitted again on later generation passes.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId

class SetTagOneShotEventGenerator private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject, tagId: TagId, tag: GameObjectTag): EventGenerator {
            return OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.ModifyObject(
                            gameObject = gameObject,
                            objectInitializer = TagObjectInitializer(
                                tagId = tagId,
                                tag = tag
                            )
                        )
                    )
                )
            )
        }
    }
}
