package com.telvorix.evolution.engine.gameobject


class NullObjectLayout private constructor() {
    companion object {
        /**
         * Both keys are ERROR's layout key, with Null positioning and sizing, and every caller
         * shares this one instance.
         */
        private val singleton = ObjectLayout(
            GameObjectModel.ERROR.layoutKey,
            GameObjectModel.ERROR.layoutKey,
            PositioningMethod.Null,
            Sizing.Null)

        operator fun invoke() = singleton
    }
}
