/*
 * Builds the ObjectLayout values for the animated parts of the interplanetary rocket. Each factory
 * method pairs one animated model's layout key with a parent layout key, a positioning method and
 * a sizer taken from that same model's bitmap. The boosters, ship body, nose cone and their flames
 * are centred in the Era4 background at one fractional point. The two nose-cone side parts are
 * instead anchored by their bottom-left corner to the mid-level Era4B background. Every call
 * returns a new ObjectLayout, and the methods share no state.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.ObjectLayout
import com.telvorix.evolution.engine.gameobject.PositioningMethod
import com.telvorix.evolution.engine.gameobject.Sizing

/**
 * The private constructor blocks instances, so callers reach the factories only through the
 * companion object.
 */
internal class InterplanetaryRocketLayoutGenerator private constructor() {
    companion object {
        //<editor-fold desc="Boosters">

        fun interplanetaryBoosterBehindLayout(): ObjectLayout {
            // The same model supplies both the layout key and the BitmapSizer, so the object's
            // size follows that model's own bitmap.
            val gameObjectModel = GameObjectModel.Home.Animated.InterplanetaryBoosterBehind
            // Positional arguments are, in order: the layout key, the parent layout key, the
            // positioning method and the sizing method.
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era4.layoutKey,
                PositioningMethod.CenterInParent(y = .98f, x = .45f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        /**
         * All three boosters use the same CenterInParent(y = .98f, x = .45f) anchor in Era4, so
         * they are placed from one point and differ only in their bitmaps.
         */
        fun interplanetaryBoosterLeftLayout(): ObjectLayout {
            val gameObjectModel = GameObjectModel.Home.Animated.InterplanetaryBoosterLeft
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era4.layoutKey,
                PositioningMethod.CenterInParent(y = .98f, x = .45f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        fun interplanetaryBoosterRightLayout(): ObjectLayout {
            val gameObjectModel = GameObjectModel.Home.Animated.InterplanetaryBoosterRight
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era4.layoutKey,
                PositioningMethod.CenterInParent(y = .98f, x = .45f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        //</editor-fold>

        fun interplanetaryShipBodyFlameLayout(): ObjectLayout {
            // The flame shares the body's anchor, so the two stay aligned when the background size
            // changes.
            val gameObjectModel = GameObjectModel.Home.Animated.InterplanetaryShipBodyFlame
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era4.layoutKey,
                PositioningMethod.CenterInParent(y = .98f, x = .45f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        fun interplanetaryShipBodyLayout(): ObjectLayout {
            val gameObjectModel = GameObjectModel.Home.Animated.InterplanetaryShipBody
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era4.layoutKey,
                PositioningMethod.CenterInParent(y = .98f, x = .45f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        fun interplanetaryShipNoseConeFlameLayout(): ObjectLayout {
            // The nose-cone flame is centred on the same Era4 point as the nose cone and the body.
            val gameObjectModel = GameObjectModel.Home.Animated.InterplanetaryShipNoseConeFlame
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era4.layoutKey,
                PositioningMethod.CenterInParent(y = .98f, x = .45f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        fun interplanetaryShipNoseConeLayout(): ObjectLayout {
            val gameObjectModel = GameObjectModel.Home.Animated.InterplanetaryShipNoseCone
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era4.layoutKey,
                PositioningMethod.CenterInParent(y = .98f, x = .45f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        fun interplanetaryShipNoseConeSideFlameLayout(): ObjectLayout {
            // This layout and the next are the only ones here parented to the MidLevel Era4B
            // background, and they are positioned by corner rather than centred.
            val gameObjectModel = GameObjectModel.Home.Animated.InterplanetaryShipNoseConeSideFlame
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.MidLevel.Era4B.layoutKey,
                PositioningMethod.BottomLeftToParentBottomLeft(offsetX = -.5f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        fun interplanetaryShipNoseConeSideLayout(): ObjectLayout {
            // This piece uses the same parent, anchor and offsetX = -.5f as the side flame, so
            // changing one without the other separates them.
            val gameObjectModel = GameObjectModel.Home.Animated.InterplanetaryShipNoseConeSide
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.MidLevel.Era4B.layoutKey,
                PositioningMethod.BottomLeftToParentBottomLeft(offsetX = -.5f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }


    }
}
