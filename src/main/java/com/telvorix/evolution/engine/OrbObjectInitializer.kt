/*
 * Places a spawned orb and its children at the spawner and gives them animations. The end location
 * and the spawner's home location are each computed once from the game state and then shared. Each
 * child is placed on the spawner and set to follow the orb's dimension. Only when the orb has
 * children is the orb itself placed the same way and given an OrbAnimation that runs from there to
 * the end location.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.CreaturePositionLocator
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.MutableDimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

/**
 * The spawner is the object the orb appears from. Its dimension and home together fix the starting
 * point.
 */
data class OrbObjectInitializer(
    private val spawner: GameObject,
    private val creaturePositionLocator: CreaturePositionLocator =
        CreaturePositionLocator(homeLocator = GameObjectHomeLocator()),
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        // This is computed from the game state and the orb's home, before any placement changes
        // the orb's dimension.
        val endLocation = creaturePositionLocator.getEndLocation(gameState, gameObject.model.home)
        // The spawner's home location supplies the top offset that placeObject adds to the
        // spawner's own top.
        val spawnerCircle =
            industrialComplex.homeLocator.getHomeLocation(
                gameState = gameState,
                home = spawner.model.home,
            )
        // Children are placed before the orb. Each child gets a Base animation with a Null updater
        // and a Follow transformer on the orb's dimension.
        gameObject.linkedObjects.children.forEach { child ->
            placeObject(child.dim, spawner.dim, spawnerCircle)
            child.animation =
                industrialComplex.animationFactory.getAnimation(
                    AnimationData.Base(
                        AnimationUpdater.Null,
                        AnimationTransformer.Follow(gameObject.dim),
                    ),
                )
        }

        // With no children the orb is neither moved nor animated, and the two locations computed
        // above go unused.
        if (gameObject.linkedObjects.children.isNotEmpty()) {
            placeObject(gameObject.dim, spawner.dim, spawnerCircle)
            // The start dimension is the orb's dimension after placeObject has set it, so the
            // animation begins at the spawner.
            gameObject.animation =
                industrialComplex.animationFactory.getAnimation(
                    OrbAnimation(
                        startDim =
                            gameObject.dim,
                        endDim = endLocation,
                    ),
                )
        }
    }

    companion object {
        /**
         * This is the fraction of the spawner's height by which the start top is raised.
         */
        private const val START_Y_OFFSET = 0.65

        /**
         * Example: spawnerHome.top 100, spawnerDim.top 40 and height 80 give 100 + 40 - 80 * 0.65
         * = 88 as the new top. roundToInt throws if the result is NaN.
         */
        fun placeObject(
            objectDim: MutableDimension,
            spawnerDim: Dimension,
            spawnerHome: Dimension,
        ) {
            // Centering runs first. The top is then set explicitly on the next line, so the final
            // top does not depend on where centering put it.
            objectDim.centerOn(spawnerDim)
            objectDim.set(
                top = (spawnerHome.top + spawnerDim.top).minus(spawnerDim.height * START_Y_OFFSET).roundToInt(),
            )
        }
    }
}
