package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater

class EraColorAnimation private constructor() {

    companion object {

        /**
         * Builds one viewport-driven color fade per era, chained in era order, so scrolling blends
         * the background between neighbouring eras.
         */
        fun createAnimation(): AnimationData {
            val allEras = Era.eraList()
            val eraColorFactory = EraColorFactory()
            // Era.One is dropped because it has no earlier era to fade from; every other era reads
            // its start color from allEras[index].
            val eraList = allEras.filter { it != Era.One }
            // Each step fades from the previous era's color (same index in the full list) to this era's color
            val animationDataList = eraList.mapIndexed { index, era ->
                AnimationData.Base(
                    updater = AnimationUpdater.Viewport(
                        startProgress = (era.ordinal - 2).toFloat(),
                        endProgress = (era.ordinal - 1).toFloat()
                    ),
                    transformer = AnimationTransformer.Color(
                        startColor = eraColorFactory.createColor(allEras[index]),
                        endColor = eraColorFactory.createColor(era)
                    )
                )
            }
            return AnimationData.Chain(animationDataList)
        }

        fun createAnimation(era: Era): AnimationData {
            // Era.None gets the full scrolling chain; any other era gets a fixed color, with equal
            // start and end colors and a zero duration.
            return if (era == Era.None) {
                createAnimation()
            } else {
                val eraColorFactory = EraColorFactory()
                AnimationData.Base(
                    updater = AnimationUpdater.Time(duration = 0L),
                    transformer = AnimationTransformer.Color(
                        startColor = eraColorFactory.createColor(era),
                        endColor = eraColorFactory.createColor(era)
                    )
                )
            }
        }
    }
}
