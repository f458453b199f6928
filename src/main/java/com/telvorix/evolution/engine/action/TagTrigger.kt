/*
 * Fires when a game object currently holds a given tag value under a given tag id. It answers
 * DoSomething on a match and DoNothing otherwise.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.time.GameTime

data class TagTrigger(
    private val gameObject: GameObject,
    private val tagId: TagId,
    private val tag: GameObjectTag
) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        // The tag is read on each check, not at construction, so later tag changes on the object
        // take effect.
        val objectsTag = gameObject.tags.getTag(tagId)
        return if (objectsTag == tag) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
