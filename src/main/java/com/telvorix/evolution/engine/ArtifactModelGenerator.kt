/*
 * Supplies artifact models through one shared instance; each createModel call builds a new
 * artifact carrying a fresh MissionTrigger.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.MissionTrigger
import com.telvorix.evolution.engine.action.ObjectModelGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class ArtifactModelGenerator private constructor() : ObjectModelGenerator {

    override fun createModel(): GameObjectModel =
        GameObjectModel.Fixed.Artifact(MissionTrigger())

    companion object {
        private val singleton = ArtifactModelGenerator()

        // Every invocation returns the same instance, since the constructor is private.
        operator fun invoke(): ArtifactModelGenerator = singleton
    }
}
