/*
 * Holds the game's object list and, on each sortObjects call, rebuilds the per-category lists and
 * per-model counts from it. add, addAll and removeObject only swap in an edited copy of the list,
 * so getGameObjects and getModelCount show the state as of the last sort. Sorting orders objects
 * by z-order, then sorts visible ones into overlay, viewport-culled scrollable, kinematic and
 * non-scrollable lists.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelId
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TagId

data class BaseGameObjectRegistry(
    private var objects: List<MutableGameObject> = emptyList(),
    private val objectsByType: MutableMap<GameObjectType, List<GameObject>> = mutableMapOf(),
) : MutableGameObjectRegistry {
    /**
     * Instance counts per model id, rebuilt only by sortObjects, with invisible objects included.
     */
    private var gameObjectsById: Map<GameObjectModelId, Int> = emptyMap()

    override val gameObjects: List<MutableGameObject> get() = objects

    /**
     * A null id, or one not seen at the last sort, gives 0.
     */
    override fun getModelCount(id: GameObjectModelId?): Int = gameObjectsById[id] ?: 0

    /**
     * The cast throws ClassCastException for a GameObject that is not a MutableGameObject.
     */
    override fun getMutableObject(gameObject: GameObject): MutableGameObject {
        return gameObject as MutableGameObject
    }

    override fun removeObject(selectedObject: GameObject) {
        // Only the first equal element is removed, and nothing changes if it is absent; the copy
        // leaves any list handed out earlier untouched.
        objects = objects.toMutableList().also { it.remove(selectedObject) }
    }

    private val zOrderComparator = ZOrderComparator()

    override fun sortObjects(gameState: GameState) {
        objects = objects.sortedWith(zOrderComparator)
        // Categorize the object
        val scrollable = mutableListOf<GameObject>()
        val nonScrollable = mutableListOf<GameObject>()
        val overlay = mutableListOf<GameObject>()
        val kinematic = mutableListOf<GameObject>()
        // Viewport bounds, negated. Example: viewport top -100 and height 50 give top 100 and
        // bottom 150, so an object stays only if its span overlaps 100..150.
        val top = -gameState.viewport.dim.top
        val bottom = -(gameState.viewport.dim.top - gameState.viewport.dim.height)
        val byId = mutableMapOf<GameObjectModelId, Int>()
        objects.forEach { gameObject ->
            if (gameObject.model.artistType != ArtistType.Invisible) {
                when {
                    // isOverlay and isScrollable split on zLayer, so a scrollable model matches
                    // exactly one of them; any model that is not scrollable falls through to
                    // nonScrollable.
                    isOverlay(gameObject.model) -> overlay.add(gameObject)
                    isScrollable(gameObject.model) -> {
                        // skip if outside the zooming and scrolling view
                        if (gameObject.dim.top <= bottom &&
                            (gameObject.dim.top + gameObject.dim.height) >= top) {
                            scrollable += gameObject
                            val positionAttributes =
                                gameObject.model.positionAttributes
                            // Kinematic objects are the culled scrollable ones that are selectable
                            // and lack an IgnoreCollisions tag, so each one is also in the
                            // scrollable list.
                            if (positionAttributes.selectable &&
                                gameObject.tags.getTag(TagId.IgnoreCollisions) == GameObjectTag.None) {
                                kinematic += gameObject
                            }
                        }
                    }

                    else -> nonScrollable += gameObject
                }
            }
            // Models are counted whether or not the object is visible
            byId[gameObject.model.id] = (byId[gameObject.model.id] ?: 0) + 1
        }
        // Each category gets a new list instead of editing the old one, so lists already returned
        // do not change.
        objectsByType[GameObjectType.Scrollable] = scrollable
        objectsByType[GameObjectType.NonScrollable] = nonScrollable
        objectsByType[GameObjectType.ScrollableOverlay] = overlay
        objectsByType[GameObjectType.Kinematic] = kinematic
        gameObjectsById = byId
    }

    override fun getGameObjects(gameObjectType: GameObjectType): List<GameObject> {
        // A category not yet filled by a sort gives an empty list.
        return objectsByType[gameObjectType] ?: emptyList()
    }

    override fun add(gameObject: MutableGameObject) {
        objects = with(objects.toMutableList()) {
            add(gameObject)
            this
        }
    }

    override fun addAll(gameObjects: List<MutableGameObject>) {
        objects = with(objects.toMutableList()) {
            addAll(gameObjects)
            this
        }
    }

    companion object {
        /**
         * Check if a model represents an overlay game object.
         *
         * Return true if scrollable is true and zLayer is < -6
         */
        fun isOverlay(model: GameObjectModel): Boolean =
            model.positionAttributes.scrollable && model.positionAttributes.zLayer < -6

        /**
         * Check if a model represents a scrollable object.
         *
         * Return true if scrollable is true and zLayer is >= -6
         */
        fun isScrollable(model: GameObjectModel): Boolean =
            model.positionAttributes.scrollable && model.positionAttributes.zLayer >= -6

        /**
         * Check if a model is not scrollable
         */
        fun isNotScrollable(model: GameObjectModel): Boolean = !model.positionAttributes.scrollable
    }
}
