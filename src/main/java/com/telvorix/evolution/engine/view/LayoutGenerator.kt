/*
 * Assembles one list of ObjectLayout entries, each pairing a layout key with a parent layout key,
 * a positioning method and a sizing method, and indexes that list by key in layoutMap. A single
 * LayoutGenerator instance, reached through the companion's invoke operator, hands the map to an
 * ObjectLayoutFactory, wraps that in a LayoutDecoder and a DimensionCache, and answers every
 * Dimension request through that cache. createMap runs that request once per GameObject for a
 * given screen Dimension, and hasObjectLayout lets a caller test whether a model's key appears in
 * the table at all. The companion's properties rely on their declaration order: list, then map,
 * then instance, because the instance's constructor reads the map.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.action.DimensionCache
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EnergyBarGameObjectModel
import com.telvorix.evolution.engine.gameobject.EnergyBarText
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.NewEraText
import com.telvorix.evolution.engine.gameobject.ObjectLayout
import com.telvorix.evolution.engine.gameobject.PositioningMethod
import com.telvorix.evolution.engine.gameobject.Sizing
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

/**
 * The constructor is private, so outside code cannot build a second instance; a call written as
 * LayoutGenerator() from elsewhere resolves to the companion's invoke operator and returns the one
 * shared instance.
 */
class LayoutGenerator private constructor() : DimensionGenerator {
    /**
     * Built once per instance from the companion's layoutMap, which must already be initialised
     * when the constructor runs; every dimension this class returns passes through this object, so
     * the layout table it sees is fixed at construction and later changes to the lists elsewhere
     * are not picked up here.
     */
    private val dimensionCache: DimensionCache =
        DimensionCache(LayoutDecoder(objectLayoutFactory = ObjectLayoutFactory(layoutMap)))

    /**
     * Returns one Dimension per distinct GameObject, keyed by the object itself. An empty list
     * gives an empty map. If the list holds the same object twice, or two objects that are equal,
     * associateBy keeps a single key with the value computed last, so the result can have fewer
     * entries than the input.
     */
    fun createMap(
        gameObjects: List<GameObject>,
        screenDimension: Dimension
    ): Map<GameObject, Dimension> =
        gameObjects.associateBy({ it }) {
            // Only the model's layoutKey and the shared screen size reach the cache, so two
            // objects whose models share a layout key get the same kind of Dimension even though
            // they are separate keys in the map.
            createModelDimension(screenDimension, it.model.layoutKey)
        }

    /**
     * Implements DimensionGenerator by handing both arguments straight to dimensionCache;
     * createMap calls this same method, so overriding or changing it affects both entry points.
     */
    override fun createModelDimension(
        screenDimension: Dimension,
        layoutKey: LayoutKey
    ): Dimension = dimensionCache.createModelDimension(screenDimension, layoutKey)

    /**
     * True only when layoutMap holds an entry under exactly this model's layoutKey. Because
     * layoutMap is built with associateBy, a key present in several source lists still counts
     * once, and the answer does not depend on the screen size.
     */
    fun hasObjectLayout(objectModel: GameObjectModel) = layoutMap[objectModel.layoutKey] != null

    /**
     * Initialisation order inside this object matters: layoutList is built first, layoutMap is
     * derived from it, and singleton is created last. Moving singleton above layoutMap would let
     * the instance's constructor read layoutMap before it has a value.
     */
    companion object {
        /**
         * Lets callers write LayoutGenerator() and always receive the same instance held in
         * singleton, so all of them share one DimensionCache.
         */
        operator fun invoke() = singleton

        /**
         * The builder block contributes the scene entries written out below; the lists and single
         * layouts appended after it with plus follow in that order. The order here affects
         * layoutMap only when two entries share a key, in which case the one appended later wins.
         * Parent keys name other entries, for example Shade uses the UnderwaterStones key and
         * RoundAirship uses the CloudCity key, so renaming a key means updating every child that
         * points at it. Some positions use arithmetic: the Tumbleweed and Rocket y values 0f * 2 /
         * 3f both evaluate to 0, and the Constellations offsetY .93f * 1 / 2f evaluates to 0.465.
         */
        val layoutList = buildList {
            // NewEraText
            add(
                ObjectLayout(
                    layoutKey = NewEraText.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.Era1.layoutKey,
                    positioningMethod = PositioningMethod.CenterInParent(
                        x = 0f,
                        y = 0f,
                        offsetX = 0f,
                        offsetY = -0.152f
                    ),
                    sizingMethod = Sizing.BitmapSizer(NewEraText)
                )
            )

            // LeafSpawner
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.LeafSpawner.layoutKey,
                    parentLayout = GameObjectModel.Home.Animated.TreeHill1.layoutKey,
                    positioningMethod = PositioningMethod.AlignToParent(
                        offsetX = 0f,
                        offsetY = 0.2f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.LeafSpawner)
                )
            )

            // Tumbleweed Spawner
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.TumbleweedSpawner.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.Era6.layoutKey,
                    positioningMethod = PositioningMethod.CenterInParent(
                        x = 0f,
                        y = 0f * 2 / 3f,
                        offsetX = 1f,
                        offsetY = -0.2f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.TumbleweedSpawner)
                )
            )

            // Rocket Spawner
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.RocketSpawner.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.Era4.layoutKey,
                    positioningMethod = PositioningMethod.CenterInParent(
                        x = 0f,
                        y = 0f * 2 / 3f,
                        offsetX = 1.5f,
                        offsetY = .5f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.RocketSpawner)
                )
            )

            // Tree hills
            add(TreeHillLayoutGenerator.treeHill1Layout())
            // TreeHill1 to TreeHill6 come from TreeHillLayoutGenerator. TreeHill1 is the parent of
            // LeafSpawner and TreeHill2 is the parent of Fog, so these keys must stay unchanged
            // for those children to resolve.
            add(TreeHillLayoutGenerator.treeHill2Layout())
            // TreeHill3 is the parent of both CloseBirds, aligned with offsetY 0.3, and
            // DistantBirds, aligned with offsetX -0.55 and offsetY -0.7, so moving this hill moves
            // both bird layers with it.
            add(TreeHillLayoutGenerator.treeHill3Layout())
            add(TreeHillLayoutGenerator.treeHill4Layout())
            add(TreeHillLayoutGenerator.treeHill5Layout())
            // The last hill layout; like the other five it is added as a single ObjectLayout, and
            // its key must differ from every other entry's key or layoutMap keeps only the later
            // one.
            add(TreeHillLayoutGenerator.treeHill6Layout())

            // Fog
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.Fog.layoutKey,
                    parentLayout = GameObjectModel.Home.Animated.TreeHill2.layoutKey,
                    positioningMethod = PositioningMethod.TopLeftToParentTopLeft(
                        offsetX = 0f,
                        offsetY = -0.0836f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.Fog)
                )
            )

            // Close Birds
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.CloseBirds.layoutKey,
                    parentLayout = GameObjectModel.Home.Animated.TreeHill3.layoutKey,
                    positioningMethod = PositioningMethod.AlignToParent(
                        offsetX = 0f,
                        offsetY = .3f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.CloseBirds)
                )
            )

            // Distant Birds
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.DistantBirds.layoutKey,
                    parentLayout = GameObjectModel.Home.Animated.TreeHill3.layoutKey,
                    positioningMethod = PositioningMethod.AlignToParent(
                        offsetX = -.55f,
                        offsetY = -0.7f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.DistantBirds)
                )
            )

            // Cliff
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.Cliff.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.Era3.layoutKey,
                    positioningMethod = PositioningMethod.AlignBottomOfParent(
                        centerX = 0f,
                        padding = 0f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.Cliff)
                )
            )

            // Constellations
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.Constellations.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.MidLevel.Era3B.layoutKey,
                    positioningMethod = PositioningMethod.CenterToParentTopRight(
                        offsetX = -.97f,
                        offsetY = .93f * 1 / 2f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.Constellations)
                )
            )

            // Space Station
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.SpaceStation.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.Era4.layoutKey,
                    positioningMethod = PositioningMethod.LeftToParentRight(
                        offsetX = 0f,
                        offsetY = .25f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.SpaceStation)
                )
            )

            // Interplanetary Rocket
            add(InterplanetaryRocketLayoutGenerator.interplanetaryShipNoseConeFlameLayout())
            // Each InterplanetaryRocketLayoutGenerator call returns one ObjectLayout for a part of
            // the ship: nose cone, side pieces, boosters, body and the matching flames. Their
            // order in this list changes nothing in layoutMap as long as their keys are distinct.
            add(InterplanetaryRocketLayoutGenerator.interplanetaryShipNoseConeLayout())
            add(InterplanetaryRocketLayoutGenerator.interplanetaryShipNoseConeSideLayout())
            add(InterplanetaryRocketLayoutGenerator.interplanetaryShipNoseConeSideFlameLayout())
            // The right, left and behind boosters are three separate entries, so each booster can
            // be positioned or resized alone without touching the body or nose cone layouts.
            add(InterplanetaryRocketLayoutGenerator.interplanetaryBoosterRightLayout())
            add(InterplanetaryRocketLayoutGenerator.interplanetaryBoosterLeftLayout())
            add(InterplanetaryRocketLayoutGenerator.interplanetaryBoosterBehindLayout())
            add(InterplanetaryRocketLayoutGenerator.interplanetaryShipBodyLayout())
            // The body flame entry closes the rocket group; the Water Flowers entry that follows
            // passes its two offsets positionally, 0.0352 then -0.0199, to
            // BottomLeftToParentBottomLeft rather than by name.
            add(InterplanetaryRocketLayoutGenerator.interplanetaryShipBodyFlameLayout())

            // Water Flowers
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.WaterFlowers.layoutKey,
                    parentLayout = GameObjectModel.Home.Water.layoutKey,
                    positioningMethod = PositioningMethod.BottomLeftToParentBottomLeft(
                        0.0352f,
                        -0.0199f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.WaterFlowers)
                )
            )

            // Horizon Bottom
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.HorizonBottom.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.MidLevel.Era4B.layoutKey,
                    positioningMethod = PositioningMethod.TopLeftToParentTopLeft(
                        offsetX = 0f,
                        offsetY = 0.093f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.HorizonBottom)
                )
            )

            // Underwater Stones
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.UnderwaterStones.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.MidLevel.Era4B.layoutKey,
                    positioningMethod = PositioningMethod.AlignLowerLeftWithParentUpperLeft(
                        leftOffset = 0F,
                        topOffset = 0F
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.UnderwaterStones)
                )
            )

            // Shade
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.Shade.layoutKey,
                    parentLayout = GameObjectModel.Home.UnderwaterStones.layoutKey,
                    positioningMethod = PositioningMethod.TopLeftToParentTopLeft(
                        offsetX = 0f,
                        offsetY = 0f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.Shade)
                )
            )

            // Sun
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Sun.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.MidLevel.Era4B.layoutKey,
                    positioningMethod = PositioningMethod.AlignToParent(
                        offsetX = .35f,
                        offsetY = -0.25f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Sun)
                )
            )

            // Water
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Water.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.Era5.layoutKey,
                    positioningMethod = PositioningMethod.AlignLowerLeftWithParentUpperLeft(
                        leftOffset = 0F,
                        topOffset = 0F
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Water)
                )
            )

            // Sunset Gradient
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.SunsetGradient.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.Era6.layoutKey,
                    positioningMethod = PositioningMethod.AlignLowerLeftWithParentUpperLeft(
                        leftOffset = 0f,
                        topOffset = 0f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.SunsetGradient)
                )
            )

            // Clouds
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.Clouds.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.Era6.layoutKey,
                    positioningMethod = PositioningMethod.AlignLowerLeftWithParentUpperLeft(
                        leftOffset = 0f,
                        topOffset = 0f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.Clouds)
                )
            )

            // Cloud City
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.CloudCity.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.MidLevel.Era7B.layoutKey,
                    positioningMethod = PositioningMethod.LeftToParentLeft(
                        offsetX = 0f,
                        offsetY = -.175f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.CloudCity)
                )
            )

            // Airship
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.RoundAirship.layoutKey,
                    parentLayout = GameObjectModel.Home.CloudCity.layoutKey,
                    positioningMethod = PositioningMethod.BottomToParentBottom(
                        offsetX = .21f,
                        offsetY = -0.01f
                    ),
                    sizingMethod = Sizing.BitmapSizer(
                        GameObjectModel.Home.Animated.RoundAirship
                    )
                )
            )

            // Lightning 1
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.Lightning1.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.MidLevel.Era7B.layoutKey,
                    positioningMethod = PositioningMethod.LeftToParentLeft(
                        offsetX = 0f,
                        offsetY = .37f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.Lightning1)
                )
            )

            // Lightning 2
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.Lightning2.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.MidLevel.Era7B.layoutKey,
                    positioningMethod = PositioningMethod.LeftToParentLeft(
                        offsetX = 0f,
                        offsetY = -.06f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.Lightning2)
                )
            )

            // Background
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Background.MidLevel.Era7B.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.Era7.layoutKey,
                    positioningMethod = PositioningMethod.AlignLowerLeftWithParentUpperLeft(
                        leftOffset = 0f,
                        topOffset = 0f
                    ),
                    sizingMethod = Sizing.BitmapSizer(
                        GameObjectModel.Home.Background.MidLevel.Era7B
                    )
                )
            )

            // EnergyBarText
            add(
                ObjectLayout(
                    layoutKey = EnergyBarText.layoutKey,
                    parentLayout = EnergyBarGameObjectModel.layoutKey,
                    positioningMethod = PositioningMethod.CenterInParent(
                        x = 0f,
                        y = 0f,
                        offsetX = 0f,
                        offsetY = 0f
                    ),
                    sizingMethod = Sizing.Zero
                )
            )

            // Water Lilly
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.WaterLilly.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.MidLevel.Era1B.layoutKey,
                    positioningMethod = PositioningMethod.CenterInParent(
                        x = 0f,
                        y = T_WATER_LILLY,
                        offsetX = 0f,
                        offsetY = 0f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.WaterLilly)
                )
            )

            // Damselfly
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.Damselfly.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.MidLevel.Era1B.layoutKey,
                    positioningMethod = PositioningMethod.CenterInParent(
                        x = DRAGON_FLY_LEFT,
                        y = DRAGON_FLY_TOP,
                        offsetX = 0f,
                        offsetY = 0f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.Damselfly)
                )
            )

            // Dandelion
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.Dandelion.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.MidLevel.Era1B.layoutKey,
                    positioningMethod = PositioningMethod.CenterInParent(
                        x = DANDELION_LEFT,
                        y = DANDELION_TOP,
                        offsetX = 0f,
                        offsetY = 0f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.Dandelion)
                )
            )

            // Left Cattail
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.LeftCattail.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.MidLevel.Era1B.layoutKey,
                    positioningMethod = PositioningMethod.CenterInParent(
                        x = LEFT_CATTAIL_LEFT,
                        y = LEFT_CATTAIL_TOP,
                        offsetX = 0f,
                        offsetY = 0f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.LeftCattail)
                )
            )

            // Right Cattail
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Home.Animated.RightCattail.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.MidLevel.Era1B.layoutKey,
                    positioningMethod = PositioningMethod.CenterInParent(
                        x = RIGHT_CATTAIL_LEFT,
                        y = RIGHT_CATTAIL_TOP,
                        offsetX = 0f,
                        offsetY = 0f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Home.Animated.RightCattail)
                )
            )

            // Tutorial Pointer
            add(
                ObjectLayout(
                    layoutKey = TutorialGameObjectModel().layoutKey,
                    parentLayout = GameObjectModel.Home.Background.Era1.layoutKey,
                    positioningMethod = PositioningMethod.AlignToParent(
                        offsetX = -1f,
                        offsetY = 0f
                    ),
                    sizingMethod = Sizing.BitmapSizer(TutorialGameObjectModel())
                )
            )

            // Orchestrator
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Invisible.Orchestrator.layoutKey,
                    parentLayout = GameObjectModel.Home.Background.Era1.layoutKey,
                    positioningMethod = PositioningMethod.StaticPositioner(Int.MAX_VALUE),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Invisible.Orchestrator)
                )
            )

            // Piggy Bank
            add(
                ObjectLayout(
                    layoutKey = GameObjectModel.Invisible.PiggyBank(0L).layoutKey,
                    parentLayout = GameObjectModel.Home.Background.Era1.layoutKey,
                    positioningMethod = PositioningMethod.CenterInParent(
                        x = -1.5f,
                        y = 0f,
                        offsetX = 0f,
                        offsetY = 0f
                    ),
                    sizingMethod = Sizing.BitmapSizer(GameObjectModel.Invisible.PiggyBank(0L))
                )
            )
        } +
            UILayoutGenerator.layoutList +
            ControlButtonLayoutGenerator.layoutList +
            NavButtonLayoutGenerator.layoutList +
            BackgroundLayoutGenerator.layoutList +
            PopupAdTextLayout() +
            DebugTextLayout() +
            UpgradeBoostLayout()

        /**
         * Keys each layout by its own layoutKey. When two entries in layoutList share a key,
         * associateBy keeps the later one, so a layout in an appended list such as
         * UpgradeBoostLayout() would replace an earlier entry with the same key. This map is what
         * hasObjectLayout checks and what the ObjectLayoutFactory is built from.
         */
        val layoutMap: Map<LayoutKey, ObjectLayout> =
            layoutList.associateBy { it.layoutKey }

        /**
         * Declared after layoutList and layoutMap so that both already hold values when this
         * constructor call runs and builds the DimensionCache from layoutMap.
         */
        private val singleton: LayoutGenerator = LayoutGenerator()

        /**
         * The LEFT and TOP constants below are passed as x and y to CenterInParent
         * for the Era1B foreground entries.
         */
        private const val DANDELION_LEFT = 0.0425f
        /**
         * 615f / 6000f evaluates to 0.1025, which the Dandelion entry passes as its y to
         * CenterInParent, with 0.0425 as its x and zero offsets.
         */
        private const val DANDELION_TOP = 615f / 6000f

        /**
         * The left cattail is centred 0.600 across and shifted up by 0.070, because a negative
         * y moves it the opposite way from a positive one.
         */
        private const val LEFT_CATTAIL_LEFT = 0.600f
        /**
         * Passed as y to the Left Cattail entry, together with LEFT_CATTAIL_LEFT as x; both
         * offsets of that entry are zero, so these two values alone place it.
         */
        private const val LEFT_CATTAIL_TOP = -0.070F

        /**
         * The right cattail uses the same CenterInParent pattern as the left one, with x 0.850
         * against the left cattail's 0.600, so it sits 0.250 further along the same axis under the
         * same Era1B parent.
         */
        private const val RIGHT_CATTAIL_LEFT = 0.850F
        /**
         * Negative like LEFT_CATTAIL_TOP but smaller in size, -0.040 against -0.070, so the two
         * cattails differ by 0.030 in y.
         */
        private const val RIGHT_CATTAIL_TOP = -0.040F
        /**
         * This value is used only as the Water Lilly's y; its x is 0.
         */
        private const val T_WATER_LILLY = 1.4f
        /**
         * These two values feed the Damselfly entry as its x and y. Both are
         * greater than 1, so they are not limited to the range 0 to 1.
         */
        private const val DRAGON_FLY_LEFT = 1.5f
        /**
         * DRAGON_FLY_TOP is 1.25 and DRAGON_FLY_LEFT is 1.5, matching the x of -1.5 in size but
         * not in sign for the Piggy Bank entry, which also uses CenterInParent.
         */
        private const val DRAGON_FLY_TOP = 1.25f

        /**
         * Public compile-time constant, unlike the private constants above, so code outside this
         * companion can read it as LayoutGenerator.WIDE_DISPLAY_PADDING.
         */
        const val WIDE_DISPLAY_PADDING = 0.05f
        /**
         * Also public and const; its value is negative, -0.1204, and it is not passed to any entry
         * written out in this companion's builder block.
         */
        const val HILL_OFFSET = -0.1204f
    }
}
