package com.telvorix.evolution.engine.gameobject

data class ObjectLayout(
    val gameObject: LayoutKey,
    val parent: LayoutKey,
    private val positioningMethod: PositioningMethod,
    private val sizeMethod: Sizer
) : Sizer by sizeMethod, Positioner {

    companion object {
        /**
         * Size always comes from the model's bitmap. When no parent is given, the parent key is
         * the model's own layout key.
         */
        operator fun invoke(model: GameObjectModel, parent: GameObjectModel = model, positioningMethod: PositioningMethod) =
            ObjectLayout(
                gameObject = model.layoutKey,
                parent = parent.layoutKey,
                positioningMethod = positioningMethod,
                sizeMethod = Sizing.BitmapSizer(model)
            )
    }

    /**
     * Only positioning is forwarded here. Sizing goes to sizeMethod through the Sizer delegation.
     */
    override fun apply(screenDimension: Dimension, parent: Dimension, dimension: MutableDimension) {
        positioningMethod.apply(screenDimension, parent, dimension)
    }
}
