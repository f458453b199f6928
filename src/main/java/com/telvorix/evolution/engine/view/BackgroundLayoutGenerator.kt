/*
 * Defines the layouts of the home background as one chain of image pieces. Era1 is the root,
 * placed by PositioningMethod.Background with its own key as parent. Every later piece is attached
 * through getObjectLayout to the one before it, using the shared lower-left-to-upper-left
 * positioning method and a size taken from its own bitmap. The chain runs era1, era1B, era2 and so
 * on up to era16B, except that era5 hangs from underwaterStones instead of era4B. Callers can
 * reach only layoutList.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.ObjectLayout
import com.telvorix.evolution.engine.gameobject.PositioningMethod
import com.telvorix.evolution.engine.gameobject.Sizing

/**
 * The private constructor leaves the companion's layoutList as the only way in.
 */
class BackgroundLayoutGenerator private constructor() {
    companion object {
        /**
         * One shared instance serves every layout built by getObjectLayout; only the era1 root
         * uses a different method.
         */
        private val positioningMethod = PositioningMethod.AlignLowerLeftWithParentUpperLeft()
        private val era1 = GameObjectModel.Home.Background.Era1
        private val era1B = GameObjectModel.Home.Background.MidLevel.Era1B
        private val era2 = GameObjectModel.Home.Background.Era2
        private val era2B = GameObjectModel.Home.Background.MidLevel.Era2B
        private val era3 = GameObjectModel.Home.Background.Era3
        private val era3B = GameObjectModel.Home.Background.MidLevel.Era3B
        private val era4 = GameObjectModel.Home.Background.Era4
        private val era4B = GameObjectModel.Home.Background.MidLevel.Era4B
        /**
         * Not an era background: it appears only as the parent of era5, and this list gives it no
         * layout of its own.
         */
        private val underwaterStones = GameObjectModel.Home.UnderwaterStones
        private val era5 = GameObjectModel.Home.Background.Era5
        private val era5B = GameObjectModel.Home.Background.MidLevel.Era5B
        private val era5C = GameObjectModel.Home.Background.MidLevel.Era5C
        private val era5D = GameObjectModel.Home.Background.MidLevel.Era5D
        private val era6 = GameObjectModel.Home.Background.Era6
        private val era6B = GameObjectModel.Home.Background.MidLevel.Era6B
        private val era6C = GameObjectModel.Home.Background.MidLevel.Era6C
        private val era7 = GameObjectModel.Home.Background.Era7
        private val era7B = GameObjectModel.Home.Background.MidLevel.Era7B
        private val era8 = GameObjectModel.Home.Background.Era8
        private val era8B = GameObjectModel.Home.Background.MidLevel.Era8B
        private val era9 = GameObjectModel.Home.Background.Era9
        private val era9B = GameObjectModel.Home.Background.MidLevel.Era9B
        private val era10 = GameObjectModel.Home.Background.Era10
        private val era10B = GameObjectModel.Home.Background.MidLevel.Era10B
        private val era11 = GameObjectModel.Home.Background.Era11
        private val era11B = GameObjectModel.Home.Background.MidLevel.Era11B
        private val era12 = GameObjectModel.Home.Background.Era12
        private val era12B = GameObjectModel.Home.Background.MidLevel.Era12B
        private val era13 = GameObjectModel.Home.Background.Era13
        private val era13B = GameObjectModel.Home.Background.MidLevel.Era13B
        private val era14 = GameObjectModel.Home.Background.Era14
        private val era14B = GameObjectModel.Home.Background.MidLevel.Era14B
        private val era15 = GameObjectModel.Home.Background.Era15
        private val era15B = GameObjectModel.Home.Background.MidLevel.Era15B
        private val era16 = GameObjectModel.Home.Background.Era16
        private val era16B = GameObjectModel.Home.Background.MidLevel.Era16B


        /**
         * Builds a layout whose key comes from gameObjectModel and whose parent key comes from
         * parentModel, so argument order decides which piece is attached to which; the size is
         * read from the child's bitmap, never the parent's.
         */
        private fun getObjectLayout(
            gameObjectModel: GameObjectModel,
            parentModel: GameObjectModel
        ): ObjectLayout {
            return ObjectLayout(
                layoutKey = gameObjectModel.layoutKey,
                parentLayout = parentModel.layoutKey,
                positioningMethod = positioningMethod,
                sizingMethod = Sizing.BitmapSizer(gameObjectModel)
            )
        }

        /**
         * Entries are listed parent before child, so each parent key except underwaterStones is
         * defined earlier in the list; for example era2 names era1B as parent, era1B names era1,
         * and era1 names itself.
         */
        val layoutList = listOf(
            ObjectLayout(
                layoutKey = era1.layoutKey,
                parentLayout = era1.layoutKey,
                positioningMethod = PositioningMethod.Background,
                sizingMethod = Sizing.BitmapSizer(era1)
            ),
            getObjectLayout(era1B, era1),
            getObjectLayout(era2, era1B),
            getObjectLayout(era2B, era2),
            getObjectLayout(era3, era2B),
            getObjectLayout(era3B, era3),
            getObjectLayout(era4, era3B),
            getObjectLayout(era4B, era4),
            getObjectLayout(era5, underwaterStones),
            getObjectLayout(era5B, era5),
            getObjectLayout(era5C, era5B),
            getObjectLayout(era5D, era5C),
            getObjectLayout(era6, era5D),
            getObjectLayout(era6B, era6),
            getObjectLayout(era6C, era6B),
            getObjectLayout(era7, era6C),
            getObjectLayout(era7B, era7),
            getObjectLayout(era8, era7B),
            getObjectLayout(era8B, era8),
            getObjectLayout(era9, era8B),
            getObjectLayout(era9B, era9),
            getObjectLayout(era10, era9B),
            getObjectLayout(era10B, era10),
            getObjectLayout(era11, era10B),
            getObjectLayout(era11B, era11),
            getObjectLayout(era12, era11B),
            getObjectLayout(era12B, era12),
            getObjectLayout(era13, era12B),
            getObjectLayout(era13B, era13),
            getObjectLayout(era14, era13B),
            getObjectLayout(era14B, era14),
            getObjectLayout(era15, era14B),
            getObjectLayout(era15B, era15),
            getObjectLayout(era16, era15B),
            getObjectLayout(era16B, era16),
        )
    }
}
