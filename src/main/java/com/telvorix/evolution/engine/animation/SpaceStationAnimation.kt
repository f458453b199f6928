/*
 * Builds two-stage Viewport animations for the space station. The first stage is an entry from the
 * current dimension to a target sized from the screen width. The second is an exit, starting where
 * the entry's range stops, that repeats the entry's change once more. createSizeAnimation does
 * this for size alone, with left and top at zero. createAnimation also places the target using the
 * layouts of the Era4 background and the energy panel, and sends the exit to a negative left.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.view.LayoutGenerator

class SpaceStationAnimation private constructor() {
    companion object {

        private const val END_LOCATION_LEFT = 0.85f
        private const val END_HEIGHT = 0.6655f
        private const val END_WIDTH = 0.691f

        private const val PLANET_TOP = 0.7f

        const val ANIMATION_START = 2.6f
        const val ANIMATION_END = 3f
        const val SECOND_ANIMATION_END = 3.1f

        fun createSizeAnimation(dimension: Dimension, screenDimension: Dimension): AnimationData {
            // Width and height both scale with screen width, not height, and toInt drops any
            // fraction.
            val endingWidth = (screenDimension.width * END_WIDTH).toInt()
            val endingHeight = (screenDimension.width * END_HEIGHT).toInt()
            val endDimension = BaseDimension(
                left = 0,
                top = 0,
                width = endingWidth,
                height = endingHeight,
            )

            val entryAnimation = AnimationData.Base(
                updater = AnimationUpdater.Viewport(ANIMATION_START, ANIMATION_END),
                transformer = AnimationTransformer.Linear(dimension, endDimension)
            )

            // The exit adds the same growth again. For a 100 x 100 start and a 700 x 650 target,
            // the exit size is 1300 x 1200.
            val heightDifference = endDimension.height - dimension.height
            val widthDifference = endDimension.width - dimension.width

            val exitDimension = BaseDimension(
                left = 0,
                top = 0,
                width = endDimension.width + widthDifference,
                height = endDimension.height + heightDifference,
            )

            val exitAnimation = AnimationData.Base(
                updater = AnimationUpdater.Viewport(ANIMATION_END, SECOND_ANIMATION_END),
                transformer = AnimationTransformer.Linear(endDimension, exitDimension)
            )

            // The exit's range begins at ANIMATION_END, where the entry's range stops, so the
            // second step picks up from endDimension.
            return AnimationData.Chain(listOf(entryAnimation, exitAnimation))
        }

        fun createAnimation(
            dimension: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            // The target lies 0.85 screen widths to the left of the current left, so the station
            // travels leftward during entry.
            val endingStationLeft = (dimension.left - screenDimension.width * END_LOCATION_LEFT).toInt()

            val endingWidth = (screenDimension.width * END_WIDTH).toInt()
            val endingHeight = (screenDimension.width * END_HEIGHT).toInt()

            val endingPlanetGameObjectModel = GameObjectModel.Home.Background.Era4
            // Both layouts come from a LayoutGenerator given this screen, so the target follows
            // where the Era4 background and the energy panel sit on it.
            val endingPlanetSize = LayoutGenerator().createModelDimension(
                screenDimension = screenDimension,
                layoutKey = endingPlanetGameObjectModel.layoutKey
            )
            val endingPlanetBottom = endingPlanetSize.top + endingPlanetSize.height

            val energyPanel = GameObjectModel.Fixed.EnergyPanel
            val energyAnnouncerSize = LayoutGenerator().createModelDimension(
                screenDimension = screenDimension,
                layoutKey = energyPanel.layoutKey
            )
            val energyAnnouncerBottom = energyAnnouncerSize.top + energyAnnouncerSize.height

            val defaultExpectedBottom = screenDimension.height
            val planetTop = (endingPlanetBottom - screenDimension.width * PLANET_TOP).toInt()

            // The sum is halved with integer division. For example, take panel bottom 200, planet
            // bottom and screen height both 2000, planetTop 1300 and station height 665. These
            // give 835 / 2 = 417, halfway between the panel's bottom and the top that would rest
            // the station's bottom on planetTop.
            val topOfStation = (energyAnnouncerBottom + endingPlanetBottom - defaultExpectedBottom +
                    planetTop - endingHeight) / 2

            val endDimension = BaseDimension(
                left = endingStationLeft,
                top = topOfStation,
                width = endingWidth,
                height = endingHeight,
            )

            val entryAnimation = AnimationData.Base(
                updater = AnimationUpdater.Viewport(ANIMATION_START, ANIMATION_END),
                transformer = AnimationTransformer.Linear(dimension, endDimension)
            )

            // heightDifference holds the change in top, widthDifference the change in height and
            // leftDifference the change in width. The exit applies each once more beyond
            // endDimension, while its left is set outright to twice the station width left of
            // zero.
            val heightDifference = endDimension.top - dimension.top
            val widthDifference = endDimension.height - dimension.height
            val leftDifference = endDimension.width - dimension.width

            val exitDimension = BaseDimension(
                left = -endingWidth * 2,
                top = endDimension.top + heightDifference,
                width = endDimension.width + leftDifference,
                height = endDimension.height + widthDifference,
            )

            val exitAnimation = AnimationData.Base(
                updater = AnimationUpdater.Viewport(ANIMATION_END, SECOND_ANIMATION_END),
                transformer = AnimationTransformer.Linear(endDimension, exitDimension)
            )

            return AnimationData.Chain(listOf(entryAnimation, exitAnimation))
        }
    }
}
