/*
 * Builds layouts for six animated tree-hill models. All are parented to the Era2 background, sized
 * from their own bitmaps, and placed by aligning their lower-left corner with the parent's
 * upper-left corner. Hill 1 uses the positioning method's default offset, while hills 2 to 6 share
 * a topOffset of -0.1204f. Every call returns a new ObjectLayout, and no state is shared between
 * the methods.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.ObjectLayout
import com.telvorix.evolution.engine.gameobject.PositioningMethod
import com.telvorix.evolution.engine.gameobject.Sizing

/**
 * The private constructor means the factories are used only through the companion object.
 */
class TreeHillLayoutGenerator private constructor() {

    companion object {

        //<editor-fold desc="Home">

        fun treeHill1Layout(): ObjectLayout {
            // Hill 1 passes no topOffset, so it takes the default from
            // AlignLowerLeftWithParentUpperLeft rather than the -0.1204f used by the other hills.
            val gameObjectModel = GameObjectModel.Home.Animated.TreeHill1
            // The model supplies both the key and the BitmapSizer, so the hill's size follows its
            // bitmap while its anchor comes from Era2.
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era2.layoutKey,
                PositioningMethod.AlignLowerLeftWithParentUpperLeft(),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        fun treeHill2Layout(): ObjectLayout {
            // Hills 2 to 6 use an identical anchor and topOffset, so they start from the same
            // point on Era2 and differ only in their bitmaps.
            val gameObjectModel = GameObjectModel.Home.Animated.TreeHill2
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era2.layoutKey,
                PositioningMethod.AlignLowerLeftWithParentUpperLeft(topOffset = -0.1204f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        fun treeHill3Layout(): ObjectLayout {
            // The -0.1204f offset is repeated as a literal in each of hills 2 to 6, so a change
            // must be made in all five methods to keep them aligned.
            val gameObjectModel = GameObjectModel.Home.Animated.TreeHill3
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era2.layoutKey,
                PositioningMethod.AlignLowerLeftWithParentUpperLeft(topOffset = -0.1204f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        fun treeHill4Layout(): ObjectLayout {
            val gameObjectModel = GameObjectModel.Home.Animated.TreeHill4
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era2.layoutKey,
                PositioningMethod.AlignLowerLeftWithParentUpperLeft(topOffset = -0.1204f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        fun treeHill5Layout(): ObjectLayout {
            val gameObjectModel = GameObjectModel.Home.Animated.TreeHill5
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era2.layoutKey,
                PositioningMethod.AlignLowerLeftWithParentUpperLeft(topOffset = -0.1204f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        fun treeHill6Layout(): ObjectLayout {
            // Hill 6 is the last of the group sharing the -0.1204f offset against the Era2
            // background.
            val gameObjectModel = GameObjectModel.Home.Animated.TreeHill6
            return ObjectLayout(
                gameObjectModel.layoutKey,
                GameObjectModel.Home.Background.Era2.layoutKey,
                PositioningMethod.AlignLowerLeftWithParentUpperLeft(topOffset = -0.1204f),
                Sizing.BitmapSizer(gameObjectModel)
            )
        }

        //</editor-fold>
    }
}
