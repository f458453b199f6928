/*
 * Describes how one layout key is sized and placed against a parent key. Sizer calls go straight
 * to sizingMethod through Kotlin delegation, while apply hands positioning to positioningMethod.
 */
package com.telvorix.evolution.engine.gameobject

data class ObjectLayout(
    val layoutKey: LayoutKey,
    val parentLayout: LayoutKey,
    private val positioningMethod: PositioningMethod,
    private val sizingMethod: Sizer
) : Sizer by sizingMethod, Positioner {

    companion object {
        /**
         * Leaving parent out places the model relative to its own layout key, and sizing always
         * uses a BitmapSizer built from the model.
         */
        operator fun invoke(model: GameObjectModel, parent: GameObjectModel = model, positioningMethod: PositioningMethod) =
            ObjectLayout(
                layoutKey = model.layoutKey,
                parentLayout = parent.layoutKey,
                positioningMethod = positioningMethod,
                sizingMethod = Sizing.BitmapSizer(model)
            )
    }

    /**
     * Only positioning is forwarded here. Sizing goes to sizingMethod through the Sizer delegation.
     */
    override fun apply(screenDimension: Dimension, parent: Dimension, dimension: MutableDimension) {
        positioningMethod.apply(screenDimension, parent, dimension)
    }
}
