/*
 * Adapts typed magnet matchers to GameObjectModelMatcher, and its companion builders AND several
 * of them together.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

data class MagnetModelMatcher(
    private val magnetMatcher: TypedMatcher<GameObjectModel.Fixed.Magnet>
): GameObjectModelMatcher{
    companion object{
        /**
         * This has the same value as MagnetIntervalMatcher's wildcard, so passing it through means
         * any interval matches.
         */
        const val IGNORE_TIME = -1L
        /**
         * The defaults give any interval and the Era1 home, and the two checks are ANDed.
         */
        operator fun invoke(
            interval : Long = IGNORE_TIME,
            home : GameObjectModel.Home = GameObjectModel.Home.Background.Era1
        ) : GameObjectModelMatcher {
            return LogicalAndGameObjectModelMatcher(listOf(
                MagnetModelMatcher(MagnetIntervalMatcher(interval)),
                MagnetModelMatcher(MagnetHomeMatcher(home))
            ))
        }
        /**
         * Each typed matcher is wrapped separately, so every one of them must hold on the same
         * magnet.
         */
        operator fun invoke(matchers: List<TypedMatcher<GameObjectModel.Fixed.Magnet>>): GameObjectModelMatcher {
            return LogicalAndGameObjectModelMatcher(matchers.map {
                MagnetModelMatcher(it)
            })
        }
    }
    /**
     * Models that are not Magnet are rejected before the typed matcher runs, which is what makes
     * the smart cast safe.
     */
    override fun matches(model: GameObjectModel): Boolean {
        return model is GameObjectModel.Fixed.Magnet && magnetMatcher.matches(model)
    }
}
