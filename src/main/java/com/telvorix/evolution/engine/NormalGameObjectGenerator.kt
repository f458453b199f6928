/*
 * Builds runtime game objects from game object models, including the children of a Parent model.
 * Each object gets its size from the dimension factory, then an artist and its action,
 * touch-action and event generators, and last the model's own initializer runs on it.
 * createNewGameObjects is the entry point. The class also serves as an ArtistFactory by passing
 * lookups through to the injected one.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ActionGeneratorFactory
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.TouchActionGeneratorFactory
import com.telvorix.evolution.engine.artist.ArtistFactory
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.BaseGameObject
import com.telvorix.evolution.engine.gameobject.BaseLinkedObjects
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.Parent
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist
import kotlin.random.Random

/**
 * Only the artist factory must be supplied; the others have defaults, and the touch-action and
 * event defaults share the companion's RANDOM.
 */
class NormalGameObjectGenerator(
    private val artistFactory: ArtistFactory,
    private val actionGeneratorFactory: ActionGeneratorFactory = ActionGeneratorFactory(),
    private val touchActionGeneratorFactory: TouchActionGeneratorFactory = TouchActionGeneratorFactory(RANDOM),
    private val eventGeneratorFactory: EventGeneratorFactory = EventGeneratorFactory(random = RANDOM),
    private val dimensionGeneratorFactory: DimensionGeneratorFactory = DimensionGeneratorFactory(),
) : GameObjectGenerator, ArtistFactory {

    private fun modelToDimension(
        model: GameObjectModel,
        screenDimension: Dimension
    ): BaseDimension = dimensionGeneratorFactory.createDimension(model, screenDimension)

    /**
     * Each call makes a new, separate object: it is built with the sized dimension, then
     * setUpGameObject fills in the rest.
     */
    private fun modelToObject(
        gameState: GameState,
        industrialComplex: IndustrialComplex,
        gameObjectModel: GameObjectModel,
        screenDimension: Dimension
    ): BaseGameObject {
        val dim = modelToDimension(gameObjectModel, screenDimension)
        val obj = BaseGameObject(gameObjectModel, dim)
        setUpGameObject(gameState, industrialComplex, obj, gameObjectModel, screenDimension)
        return obj
    }

    private fun setUpGameObject(
        gameState: GameState,
        industrialComplex: IndustrialComplex,
        obj: MutableGameObject,
        gameObjectModel: GameObjectModel,
        screenDimension: Dimension
    ) {
        // The original dimension is computed on its own and stored apart from the dimension given
        // to the constructor.
        obj.originalDim.set(
            dimensionGeneratorFactory.createOriginalDimension(
                gameObjectModel,
                screenDimension
            )
        )
        obj.model = gameObjectModel
        obj.artist = artistFactory.getArtist(gameObjectModel.artistType)
        // Each generator is handed this object, so it is tied to this one instance.
        obj.actionGenerator =
            actionGeneratorFactory.getActionGenerator(gameObjectModel, obj)
        obj.touchActionGenerator =
            touchActionGeneratorFactory.getTouchActionGenerator(gameObjectModel, obj)
        obj.eventGenerator =
            eventGeneratorFactory.getEventGenerator(gameState, gameObjectModel, obj)
        // The initializer runs last, after the artist, model and all generators are assigned, so
        // it can rely on them being set.
        gameObjectModel.objectInitializer.initializeGameObject(
            obj,
            gameState,
            industrialComplex
        )
    }


    override fun createNewGameObjects(
        gameState: GameState,
        industrialComplex: IndustrialComplex,
        screenDimension: Dimension,
        gameObjectModel: GameObjectModel
    ): List<BaseGameObject> {
        // Only Parent models have children. They are built before the parent, so each child's
        // initializer runs ahead of the parent's.
        val (childModels, matchParentDim) = if (gameObjectModel is Parent) {
            Pair(
                gameObjectModel.linkedModels.children.map { child ->
                    modelToObject(
                        gameState,
                        industrialComplex,
                        child,
                        screenDimension
                    )
                },
                gameObjectModel.linkedModels.matchParentDim
            )
        } else {
            Pair(emptyList(), false)
        }
        val gameObject = modelToObject(
            gameState,
            industrialComplex,
            gameObjectModel,
            screenDimension
        )
        // The parent keeps its child objects and the match-parent-dimension flag.
        gameObject.linkedObjects = BaseLinkedObjects(childModels, matchParentDim)
        // The parent always comes first. A Parent with two children gives three objects: index 0
        // is the parent, then the children in model order. A plain model gives a one-element list.
        return listOf(gameObject) + childModels
    }

    override fun getArtist(artistType: ArtistType): GameObjectArtist = artistFactory.getArtist(artistType)

    companion object {
        // Seed 1 gives the same random sequence on every run. Draws made by one factory change the
        // values the other one sees.
        val RANDOM = Random(1)
    }
}
