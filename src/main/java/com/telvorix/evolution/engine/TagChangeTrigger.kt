/*
 * Reports DoSomething once the watched object's tag under tagId no longer equals the tag captured
 * at construction, or once the object is gone from the game state; until then it reports
 * DoNothing.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.time.GameTime

data class TagChangeTrigger(
    private val objectToWatch: GameObject,
    private val tagId: TagId,
): Trigger<TriggerResult> {

    /**
     * The tag is captured once, at construction, and every later check compares the current tag
     * against it with equals.
     */
    private val tag: GameObjectTag = objectToWatch.tags.getTag(tagId)

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if (tag == objectToWatch.tags.getTag(tagId) && gameState.gameObjects.contains(objectToWatch))
            TriggerResult.DoNothing
        else TriggerResult.DoSomething
    }
}
