/*
 * Declares the catalogue of game object models as one open base class with nested singletons and
 * data classes. Each model bundles a bitmap request, position attributes, a description, an artist
 * type, an id and an object initializer, and it reports a save type, a home and a layout key
 * through Saveable, Resident and LayoutKeyHolder. Subclass families narrow those defaults: Home
 * holds scenery and spawner anchors, Fixed holds screen-fixed UI, and Invisible and the invisible
 * singletons use ArtistType.Invisible. Models refer to one another through home, through
 * LinkedModels lists on Parent models, and through fields such as Box.modelInContainer or
 * Doppelganger.modelToImitate. Every z value comes from the companion constants.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.PlaceUnderStoreButtonObjectInitializer
import com.telvorix.evolution.engine.SortObjectsEventGenerator
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.TextResource
import com.telvorix.evolution.engine.action.EventGeneratorObjectInitializer
import com.telvorix.evolution.engine.action.MissionTrigger
import com.telvorix.evolution.engine.action.NullObjectInitializer
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.action.SpawnInstruction
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.ConstellationsAnimation
import com.telvorix.evolution.engine.artist.EnergyRateTextProducer
import com.telvorix.evolution.engine.artist.EnergyTextProducer
import com.telvorix.evolution.engine.artist.TimerTextProducer
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.artist.textproducers.EnergyRateMagnitudeTextProducer
import com.telvorix.evolution.engine.artist.textproducers.MagnitudeTextProducer
import com.telvorix.evolution.engine.saving.Saveable

/**
 * Each constructor default is evaluated from the parameters before it. A model that passes only
 * bitmapRequest therefore gets artistType = ArtistType.Bitmap.Normal of that same request, and
 * passing artistType explicitly breaks that link, as Leaf and Sun do with Colored. With no
 * arguments at all, a model gets BitmapRequest.Error, default PositionAttributes, an empty Text
 * description, id None and a NullObjectInitializer. ERROR, NotSaved and JsonError are built that
 * way.
 */
open class GameObjectModel(
    val bitmapRequest: BitmapRequest = BitmapRequest.Error,
    val positionAttributes: PositionAttributes =
        PositionAttributes(),
    val description: Description = Description(Text()),
    val artistType: ArtistType = ArtistType.Bitmap.Normal(bitmapRequest),
    val id: GameObjectModelId = GameObjectModelId.None,
    val objectInitializer: ObjectInitializer = NullObjectInitializer(),
) : Saveable<GameObjectModel.Type>,
    Resident,
    LayoutKeyHolder {

    /**
     * Reads through to positionAttributes on each access, so a subclass that supplies its own
     * positionAttributes changes zLayer with it. For example, Heart reports Z_ALERT, which is -6 -
     * 1 = -7.
     */
    val zLayer: Int
        get() = positionAttributes.zLayer

    /**
     * Stays DontSave unless a subclass overrides it. Box, Magnet, Artifact (as Mission), WarpTimer
     * and PiggyBank are the models here that report a different Type.
     */
    override val jsonType: Type = Type.DontSave

    /**
     * A getter, not a stored value. Era1 is itself a GameObjectModel, so a stored default would
     * read Era1 while Era1 is still being constructed. With the getter, Era1.home simply returns
     * Era1.
     */
    override val home: Home
        get() = Home.Background.Era1
    /**
     * Built on every read from the runtime class's simple name. Each singleton therefore gets its
     * own key; for example, MenuButton yields Dynamic("MenuButton"). All instances of one data
     * class share a key, as every Item shares Dynamic("Item"). Models that need a fixed or
     * caller-supplied key override this property.
     */
    override val layoutKey: LayoutKey
        get() = LayoutKey.Dynamic(this::class.java.simpleName)

    /**
     * The Fill artist is given both the empty and the full heart bitmaps. bitmapRequest is
     * HeartFull, so the base bitmap matches the full state. FloatingHeart below uses the same
     * bitmap with the default Normal artist instead.
     */
    object Heart : GameObjectModel(
        bitmapRequest = BitmapRequest.HeartFull,
        artistType = ArtistType.Bitmap.Fill(
            emptyBitmap = BitmapRequest.HeartEmpty,
            fullBitmap = BitmapRequest.HeartFull,
        ),
        positionAttributes = PositionAttributes(zLayer = Z_ALERT, selectable = false),
    )

    object FloatingHeart : GameObjectModel(
        bitmapRequest = BitmapRequest.HeartFull,
        positionAttributes = PositionAttributes(zLayer = Z_ALERT, selectable = false),
    )

    /**
     * Wraps another model. With the defaults it has three pieces: the Crystal bitmap as its own
     * image, drawn with Normal(bottom) because artistType is not passed, plus CrystalMiddle and
     * CrystalTop as linked models. As a data class, two Boxes with the same contained model and
     * the same pieces compare equal. It sits at Z_ORB_STAR, -5.
     */
    data class Box(
        override val modelInContainer: GameObjectModel,
        val bottom: BitmapRequest = BitmapRequest.Crystal,
        val middle: GameObjectModel = CrystalMiddle,
        val top: GameObjectModel = CrystalTop,
    ) : GameObjectModel(
        bitmapRequest = bottom,
        objectInitializer = PlaceUnderStoreButtonObjectInitializer(),
        positionAttributes = PositionAttributes(zLayer = Z_ORB_STAR, selectable = false),
    ),
        Container,
        Parent {
        override val jsonType: Type = Type.Box
        // Takes the contained model's home. A Box holding DandelionSeed resolves to
        // Home.Animated.Dandelion, and a Box holding a model that keeps the base default resolves
        // to Home.Background.Era1.
        override val home: Home = (modelInContainer as? Resident)?.home ?: Home.Background.Era1
        // Middle comes before top. The second LinkedModels argument is true here and for the era
        // ambient sounds, but it is left at its default for Artifact and RocketBody.
        override val linkedModels: LinkedModels = LinkedModels(listOf(middle, top), true)
    }

    /**
     * Default middle piece of Box. Like Box and CrystalTop, it constructs its own
     * PlaceUnderStoreButtonObjectInitializer instance rather than sharing one.
     */
    object CrystalMiddle : GameObjectModel(
        bitmapRequest = BitmapRequest.CrystalMiddle,
        positionAttributes = PositionAttributes(selectable = false),
        objectInitializer = PlaceUnderStoreButtonObjectInitializer(),
    )

    object CrystalTop : GameObjectModel(
        bitmapRequest = BitmapRequest.CrystalTop,
        positionAttributes = PositionAttributes(selectable = false),
        objectInitializer = PlaceUnderStoreButtonObjectInitializer(),
    )

    /**
     * Egg counterpart of CrystalMiddle. It has no object initializer, but it starts with the
     * CrystalMiddle animation type.
     */
    object ArtifactEggMiddle : GameObjectModel(
        bitmapRequest = BitmapRequest.EggMiddle,
        positionAttributes = PositionAttributes(selectable = false),
    ), AnimatedModel {
        override val initialAnimation: AnimationType.CrystalMiddle = AnimationType.CrystalMiddle
    }

    /**
     * Egg counterpart of CrystalTop. It has no object initializer and starts with the CrystalTop
     * animation type.
     */
    object ArtifactEggTop : GameObjectModel(
        bitmapRequest = BitmapRequest.EggTop,
        positionAttributes = PositionAttributes(selectable = false),
    ), AnimatedModel {
        override val initialAnimation: AnimationType.CrystalTop = AnimationType.CrystalTop
    }

    /**
     * Scenery and spawner anchors that other models name as their home. Every Home is unselectable.
     * zLayer defaults to Z_BACKGROUND (0).
     */
    sealed class Home(
        bitmapRequest: BitmapRequest,
        zLayer: Int = Z_BACKGROUND,
        artistType: ArtistType = ArtistType.Bitmap.Normal(bitmapRequest),
    ) : GameObjectModel(
        bitmapRequest = bitmapRequest,
        artistType = artistType,
        positionAttributes = PositionAttributes(zLayer = zLayer, selectable = false),
    ) {
        /**
         * Era backdrops. Era1, Era2, Era3, Era5, Era6, Era7 and Era8 are Parents whose only linked
         * model is a SoundGameObjectModel for that era's ambient template, passed with true. Era4
         * and Era9 to Era16 link nothing.
         */
        sealed class Background(
            bitmapRequest: BitmapRequest,
            zLayer: Int = Z_BACKGROUND,
            artistType: ArtistType = ArtistType.Bitmap.Normal(bitmapRequest),
        ) : Home(bitmapRequest, zLayer, artistType) {
            object Era1 : Background(BitmapRequest.Background),
                Parent {
                override val linkedModels =
                    LinkedModels(listOf(SoundGameObjectModel(SoundTemplate.era1Ambient)), true)
            }

            object Era2 : Background(BitmapRequest.BackgroundEra2),
                Parent {
                override val linkedModels =
                    LinkedModels(listOf(SoundGameObjectModel(SoundTemplate.era2Ambient)), true)
            }

            /**
             * The only era backdrop that sets its own layer, Z_FAR (127). It is also the only one
             * that is an AnimatedModel, starting with LevelThree, which Cliff uses as well.
             */
            object Era3 : Background(BitmapRequest.BackgroundEra3, zLayer = Z_FAR),
                Parent,
                AnimatedModel {
                override val linkedModels =
                    LinkedModels(listOf(SoundGameObjectModel(SoundTemplate.era3Ambient)), true)
                override val initialAnimation: AnimationType = AnimationType.LevelThree
            }

            object Era4 : Background(BitmapRequest.BackgroundEra4)

            object Era5 : Background(BitmapRequest.BackgroundEra5),
                Parent {
                override val linkedModels =
                    LinkedModels(listOf(SoundGameObjectModel(SoundTemplate.era5Ambient)), true)
            }

            object Era6 : Background(BitmapRequest.BackgroundEra6),
                Parent {
                override val linkedModels =
                    LinkedModels(listOf(SoundGameObjectModel(SoundTemplate.era6Ambient)), true)

            }

            object Era7 : Background(BitmapRequest.BackgroundEra7),
                Parent {
                override val linkedModels =
                    LinkedModels(listOf(SoundGameObjectModel(SoundTemplate.era7Ambient)), true)
            }

            object Era8 : Background(BitmapRequest.BackgroundEra8),
                Parent {
                override val linkedModels =
                    LinkedModels(listOf(SoundGameObjectModel(SoundTemplate.era8Ambient)), true)
            }

            object Era9 : Background(BitmapRequest.BackgroundEra9)

            object Era10 : Background(BitmapRequest.BackgroundEra10)

            object Era11 : Background(BitmapRequest.BackgroundEra11)

            object Era12 : Background(BitmapRequest.BackgroundEra12)

            object Era13 : Background(BitmapRequest.BackgroundEra13)

            object Era14 : Background(BitmapRequest.BackgroundEra14)

            object Era15 : Background(BitmapRequest.BackgroundEra15)

            object Era16 : Background(BitmapRequest.BackgroundEra16)

            /**
             * Second-layer era scenery. Each object sets only a bitmap, and two of them also set a
             * layer or an artist. None is a Parent, so none links an ambient sound.
             */
            sealed class MidLevel(
                bitmapRequest: BitmapRequest,
                zLayer: Int = Z_BACKGROUND,
                artistType: ArtistType = ArtistType.Bitmap.Normal(bitmapRequest),
            ) : Background(bitmapRequest, zLayer, artistType) {
                object Era1B :
                    MidLevel(BitmapRequest.Background1B) {
                }

                /**
                 * Z_FARTHER + 1 = 32767 + 1 = 32768. That is one above Water, HorizonBottom and
                 * Cliff, which all use Z_FARTHER, and it stays well inside the Int range. The
                 * artist type is Invisible, even though a Background2B bitmap is named.
                 */
                object Era2B : MidLevel(
                    BitmapRequest.Background2B,
                    zLayer = Z_FARTHER + 1,
                    artistType = ArtistType.Invisible,
                ) {
                }

                object Era3B : MidLevel(BitmapRequest.Background3B) {
                }

                /**
                 * Uses HorizonTop at the default layer 0, while Animated.HorizonBottom sits at
                 * Z_FARTHER, 32767.
                 */
                object Era4B : MidLevel(BitmapRequest.HorizonTop) {
                }

                object Era5B :
                    MidLevel(BitmapRequest.Background5B) {
                }

                object Era5C : MidLevel(BitmapRequest.WaterfrontDune) {
                }

                object Era5D : MidLevel(BitmapRequest.Background5C) {
                }

                object Era6B :
                    MidLevel(BitmapRequest.RedRock) {
                }

                /**
                 * Z_FAR, 127, the same layer as Era3.
                 */
                object Era6C : MidLevel(BitmapRequest.Background6C, zLayer = Z_FAR) {
                }

                object Era7B : MidLevel(BitmapRequest.Background7B) {
                }

                object Era8B : MidLevel(BitmapRequest.Background8B) {
                }

                object Era9B : MidLevel(BitmapRequest.Background9B) {
                }

                object Era10B : MidLevel(BitmapRequest.Background10B) {
                }

                object Era11B : MidLevel(BitmapRequest.Background11B) {
                }

                object Era12B : MidLevel(BitmapRequest.Background12B) {
                }

                object Era13B : MidLevel(BitmapRequest.Background13B) {
                }

                object Era14B : MidLevel(BitmapRequest.Background14B) {
                }

                object Era15B : MidLevel(BitmapRequest.Background15B) {
                }

                object Era16B : MidLevel(BitmapRequest.Background16B) {
                }
            }
        }

        /**
         * Scenery that starts with an animation. initialAnimation defaults to AnimationType.Null
         * and zLayer to Z_MIDGROUND, -1, so Dandelion gets both defaults. The parameters run
         * bitmap, animation, zLayer, artist, so an object without an animation, such as TreeHill1,
         * has to name zLayer.
         */
        sealed class Animated(
            bitmapRequest: BitmapRequest,
            override val initialAnimation: AnimationType = AnimationType.Null,
            zLayer: Int = Z_MIDGROUND,
            artistType: ArtistType = ArtistType.Bitmap.Normal(bitmapRequest),
        ) : Home(bitmapRequest, artistType = artistType, zLayer = zLayer), AnimatedModel {
            object WaterLilly : Animated(BitmapRequest.WaterLilly, AnimationType.WaterLilly)

            /**
             * Z_FOREGROUND, -2, the same layer as Lightning1, Lightning2 and CloudCity.
             */
            object Damselfly : Animated(BitmapRequest.Damselfly, AnimationType.Damselfly, zLayer = Z_FOREGROUND)

            object Dandelion : Animated(BitmapRequest.Dandelion)

            object LeftCattail : Animated(BitmapRequest.LeftCattail, AnimationType.LeftCattail)

            object RightCattail : Animated(BitmapRequest.RightCattail, AnimationType.RightCattail)

            /**
             * Z_FARTHER, 32767. It shares the LevelThree animation with Background.Era3.
             */
            object Cliff : Animated(BitmapRequest.Cliff, AnimationType.LevelThree, zLayer = Z_FARTHER)

            object TreeHill1 : Animated(BitmapRequest.TreeHill1, zLayer = Z_BACKGROUND)

            object TreeHill2 : Animated(BitmapRequest.TreeHill2, AnimationType.TreeHill2, zLayer = Z_BACKGROUND)

            /**
             * The only user of Z_HILL_3, which is 2. TreeHill4 to TreeHill6 sit at Z_FAR, 127, and
             * TreeHill1 and TreeHill2 sit at 0.
             */
            object TreeHill3 : Animated(BitmapRequest.TreeHill3, AnimationType.TreeHill3, zLayer = Z_HILL_3)

            object TreeHill4 : Animated(BitmapRequest.TreeHill4, AnimationType.TreeHill4, zLayer = Z_FAR)

            object TreeHill5 : Animated(BitmapRequest.TreeHill5, AnimationType.TreeHill5, zLayer = Z_FAR)

            object TreeHill6 : Animated(BitmapRequest.TreeHill6, AnimationType.TreeHill6, zLayer = Z_FAR)

            /**
             * Z_DISTANT is 1, shared with CloseBirds. DistantBirds sits one layer further up, at
             * 3.
             */
            object Fog : Animated(BitmapRequest.Fog, AnimationType.Fog, zLayer = Z_DISTANT)

            object CloseBirds :
                Animated(BitmapRequest.CloseBirds, AnimationType.CloseBirds, zLayer = Z_DISTANT)

            object DistantBirds :
                Animated(BitmapRequest.DistantBirds, AnimationType.DistantBirds, zLayer = Z_DISTANT_BIRDS)

            /**
             * ConstellationsAnimation.createAnimation() runs once, when this object is first
             * initialized, because a Kotlin object evaluates its constructor arguments only once.
             */
            object Constellations :
                Animated(BitmapRequest.Constellations, ConstellationsAnimation.createAnimation())

            /**
             * Starts with a Multiple that holds SpaceStation and then SpaceStationSize, both at
             * the default Z_MIDGROUND.
             */
            object SpaceStation : Animated(
                BitmapRequest.SpaceStation,
                AnimationType.Multiple(listOf(AnimationType.SpaceStation, AnimationType.SpaceStationSize)),
            )

            /**
             * Each interplanetary ship part passes an OldDeprecated bitmap artist for its own
             * bitmap, plus a dedicated layer. The layer values are listed with the companion
             * constants.
             */
            object InterplanetaryShipNoseCone : Animated(
                BitmapRequest.InterplanetaryShipNoseCone,
                AnimationType.InterplanetaryShipNoseCone,
                artistType = ArtistType.Bitmap.OldDeprecated(BitmapRequest.InterplanetaryShipNoseCone),
                zLayer = Z_INTERPLANETARY_SHIP_NOSE_CONE,
            )

            object InterplanetaryShipNoseConeFlame : Animated(
                BitmapRequest.InterplanetaryShipNoseConeFlame,
                AnimationType.InterplanetaryShipNoseConeFlame,
                artistType = ArtistType.Bitmap.OldDeprecated(BitmapRequest.InterplanetaryShipNoseConeFlame),
                zLayer = Z_INTERPLANETARY_SHIP_NOSE_CONE_FLAME,
            )

            object InterplanetaryShipNoseConeSide : Animated(
                BitmapRequest.InterplanetaryShipNoseConeSide,
                AnimationType.InterplanetaryShipNoseConeSide,
                artistType = ArtistType.Bitmap.OldDeprecated(BitmapRequest.InterplanetaryShipNoseConeSide),
                zLayer = Z_INTERPLANETARY_SHIP_NOSE_CONE,
            )

            object InterplanetaryShipNoseConeSideFlame : Animated(
                BitmapRequest.InterplanetaryShipNoseConeSideFlame,
                AnimationType.InterplanetaryShipNoseConeSideFlame,
                artistType = ArtistType.Bitmap.OldDeprecated(BitmapRequest.InterplanetaryShipNoseConeSideFlame),
                zLayer = Z_INTERPLANETARY_SHIP_NOSE_CONE_FLAME,
            )

            object InterplanetaryBoosterRight : Animated(
                BitmapRequest.InterplanetaryBoosterRight,
                AnimationType.InterplanetaryBoosterRight,
                artistType = ArtistType.Bitmap.OldDeprecated(BitmapRequest.InterplanetaryBoosterRight),
                zLayer = Z_INTERPLANETARY_BOOSTER_RIGHT,
            )

            /**
             * Declared inside Animated, but it extends Home directly. It is therefore not an
             * AnimatedModel and takes no animation, and its layer, Z_INTERPLANETARY_SHIP_BODY
             * (-4), goes straight to Home.
             */
            object InterplanetaryShipBody : Home(
                BitmapRequest.InterplanetaryShipBody,
                artistType = ArtistType.Bitmap.OldDeprecated(BitmapRequest.InterplanetaryShipBody),
                zLayer = Z_INTERPLANETARY_SHIP_BODY,
            )

            object InterplanetaryShipBodyFlame : Animated(
                BitmapRequest.InterplanetaryShipBodyFlame,
                AnimationType.InterplanetaryShipBodyFlame,
                artistType = ArtistType.Bitmap.OldDeprecated(BitmapRequest.InterplanetaryShipBodyFlame),
                zLayer = Z_INTERPLANETARY_SHIP_BODY_FLAME,
            )

            object InterplanetaryBoosterLeft : Animated(
                BitmapRequest.InterplanetaryBoosterLeft,
                AnimationType.InterplanetaryBoosterLeft,
                artistType = ArtistType.Bitmap.OldDeprecated(BitmapRequest.InterplanetaryBoosterLeft),
                zLayer = Z_INTERPLANETARY_BOOSTER_LEFT,
            )

            object InterplanetaryBoosterBehind : Animated(
                BitmapRequest.InterplanetaryBoosterBehind,
                AnimationType.InterplanetaryBoosterBehind,
                artistType = ArtistType.Bitmap.OldDeprecated(BitmapRequest.InterplanetaryBoosterBehind),
                zLayer = Z_INTERPLANETARY_BOOSTER_BEHIND,
            )

            /**
             * Z_ORB_STAR, -5, shared with Box and the merge glows. OrbGlow sits one above, at -4.
             */
            object OrbStar : Animated(BitmapRequest.OrbStar, AnimationType.OrbStar, zLayer = Z_ORB_STAR)

            object OrbGlow : Animated(BitmapRequest.OrbGlow, AnimationType.OrbGlow, zLayer = Z_ORB_GLOW)

            object Shade : Animated(BitmapRequest.Shade, AnimationType.Shade)

            /**
             * Z_FARTHER, 32767. Its partner HorizonTop is used by MidLevel.Era4B at layer 0.
             */
            object HorizonBottom :
                Animated(BitmapRequest.HorizonBottom, AnimationType.Horizon, zLayer = Z_FARTHER)

            object SunsetGradient : Animated(BitmapRequest.SunsetGradient, AnimationType.Sunset, zLayer = Z_FAR)

            /**
             * Names Z_BACKGROUND (0) explicitly, which replaces Animated's default of -1.
             */
            object Clouds : Animated(BitmapRequest.Clouds, AnimationType.Clouds, zLayer = Z_BACKGROUND)

            object RoundAirship : Animated(BitmapRequest.RoundAirship, AnimationType.RoundAirship)

            object Lightning1 : Animated(BitmapRequest.Lightning1, AnimationType.Lightning1, zLayer = Z_FOREGROUND)

            object Lightning2 : Animated(BitmapRequest.Lightning2, AnimationType.Lightning2, zLayer = Z_FOREGROUND)
        }

        /**
         * The three spawner homes use the Error bitmap with an Invisible artist. Leaf, Tumbleweed,
         * RocketBody and RocketFire name them as their home.
         */
        object LeafSpawner : Home(BitmapRequest.Error, artistType = ArtistType.Invisible)

        object TumbleweedSpawner : Home(BitmapRequest.Error, artistType = ArtistType.Invisible)

        object RocketSpawner : Home(BitmapRequest.Error, artistType = ArtistType.Invisible)

        object WaterFlowers : Home(BitmapRequest.WaterFlowers)

        /**
         * Z_FARTHER, 32767, alongside Cliff and HorizonBottom.
         */
        object Water : Home(BitmapRequest.Water, zLayer = Z_FARTHER)

        object UnderwaterStones : Home(BitmapRequest.UnderwaterStones)

        /**
         * Z_FOREGROUND, -2. It is the only plain Home here that sits below 0 apart from the
         * Animated ones.
         */
        object CloudCity : Home(BitmapRequest.CloudCity, zLayer = Z_FOREGROUND)
    }

    /**
     * positionAttributes defaults to movable = false and not scrollable (drawn and touched in
     * screen coordinates, so it stays on screen) at the given zLayer (default Z_CREATURE, -6),
     * and artistType defaults to a colored bitmap. zLayer only reaches positionAttributes through
     * that default. A subclass that passes its own positionAttributes, such as EnergyIcon or
     * DiamondIcon, gets PositionAttributes' own zLayer instead of Z_CREATURE.
     */
    sealed class Fixed(
        bitmapRequest: BitmapRequest = BitmapRequest.Error,
        override val jsonType: Type = Type.DontSave,
        zLayer: Int = Z_CREATURE,
        artistType: ArtistType = ArtistType.Bitmap.Colored(bitmapRequest),
        positionAttributes: PositionAttributes = PositionAttributes(movable = false, scrollable = false, zLayer = zLayer),
        id: GameObjectModelId = GameObjectModelId.None,
    ) : GameObjectModel(
        bitmapRequest = bitmapRequest,
        positionAttributes = positionAttributes,
        artistType = artistType,
        id = id,
    ) {
        /**
         * Panels keep the Fixed Colored artist default, while their icons switch to Normal.
         */
        object EnergyPanel : Fixed(BitmapRequest.EnergyBankDisplay)

        object EnergyIcon : Fixed(
            BitmapRequest.Energy,
            artistType = ArtistType.Bitmap.Normal(BitmapRequest.Energy),
            positionAttributes = PositionAttributes(movable = false, scrollable = false, selectable = false),
        )

        object EnergyRatePanel : Fixed(BitmapRequest.EnergyRatePanel)

        /**
         * Unlike EnergyIcon and DiamondIcon, it keeps the Fixed default positionAttributes. It
         * therefore sits at Z_CREATURE (-6) and does not set selectable = false.
         */
        object EnergyRateIcon : Fixed(
            BitmapRequest.Energy,
            artistType = ArtistType.Bitmap.Normal(BitmapRequest.Energy),
        )

        object DiamondPanel : Fixed(BitmapRequest.DiamondDisplay)

        object DiamondIcon : Fixed(
            BitmapRequest.Diamond,
            artistType = ArtistType.Bitmap.Normal(BitmapRequest.Diamond),
            positionAttributes = PositionAttributes(movable = false, scrollable = false, selectable = false),
        )

        /**
         * A data class rather than an object, so each instance is a separate model, and two
         * StoreButtons with the same bitmap are equal. The fixed LayoutKey.StoreButton means every
         * instance lays out under one key, whatever its bitmap.
         */
        data class StoreButton(
            private val bitmap: BitmapRequest = BitmapRequest.Store,
        ) : Fixed(bitmap) {
            override val layoutKey: LayoutKey.StoreButton = LayoutKey.StoreButton
        }

        object UpgradesButton : Fixed(BitmapRequest.Upgrades) {
            override val layoutKey: LayoutKey.UpgradesButton = LayoutKey.UpgradesButton
        }

        object MenuButton : Fixed(BitmapRequest.Menu)

        /**
         * The PowerBolt artist is given empty and full bitmaps. The base bitmap is the empty one,
         * whereas Heart starts from its full bitmap.
         */
        object PowerBolt : Fixed(
            bitmapRequest = BitmapRequest.PowerBoltEmpty,
            artistType = ArtistType.Bitmap.PowerBolt(
                emptyBitmap = BitmapRequest.PowerBoltEmpty,
                fullBitmap = BitmapRequest.PowerBoltFull,
            ),
        )

        /**
         * Saved as Type.Magnet. home is narrowed to Home.Background, so a Magnet can only be homed
         * on an era backdrop or a MidLevel object. Under data-class equality, two Magnets that
         * differ only in active are different values.
         */
        data class Magnet(
            val interval: TimedTrigger,
            val active: Boolean,
            override val home: Home.Background,
        ) : Fixed(
            bitmapRequest = BitmapRequest.MagnetEmpty,
            jsonType = Type.Magnet,
            artistType = ArtistType.Bitmap.Fill(
                emptyBitmap = BitmapRequest.MagnetEmpty,
                fullBitmap = BitmapRequest.MagnetFull,
            ),
        ) {
            override val layoutKey: LayoutKey = LayoutKey.Magnet
        }

        /**
         * Saved as Type.Mission together with its MissionTrigger. It draws the Egg bitmap with the
         * Fixed Colored default. It links EggShade, EggSmoke and EggSmokeBig in that order, which
         * differs from their declaration order in UnSelectable.
         */
        data class Artifact(val trigger: MissionTrigger) : Fixed(
            bitmapRequest = BitmapRequest.Egg,
            jsonType = Type.Mission,
        ), Parent {
            override val layoutKey: LayoutKey.Artifact = LayoutKey.Artifact
            override val linkedModels = LinkedModels(
                listOf(
                    UnSelectable.EggShade,
                    UnSelectable.EggSmoke,
                    UnSelectable.EggSmokeBig,
                ),
            )
        }

        /**
         * Every navigation button carries id GameObjectModelId.DataClass and its NavButtonData.
         * Each subclass takes layoutKey from its caller; without that override, every EraButton
         * would get the same Dynamic("EraButton") key.
         */
        sealed class NavigationButton(
            val navButtonData: NavButtonData,
            bitmapRequest: BitmapRequest,
        ) : Fixed(
            bitmapRequest = bitmapRequest,
            id = GameObjectModelId.DataClass,
        ) {
            /**
             * The only navigation button that is a Parent. Its linked models are supplied by the
             * caller.
             */
            data class EraButton(
                private val navData: NavButtonData,
                override val layoutKey: LayoutKey,
                override val linkedModels: LinkedModels,
            ) : NavigationButton(navData, BitmapRequest.NavigationButton),
                Parent

            data class EraButtonFront(
                private val navData: NavButtonData,
                override val layoutKey: LayoutKey,
            ) : NavigationButton(navData, BitmapRequest.NavigationButtonFront)

            /**
             * naveButtonData is public here, while the other two buttons keep their copy private.
             * All three expose the same data as navButtonData.
             */
            data class WorldButton(
                val naveButtonData: NavButtonData,
                override val layoutKey: LayoutKey,
            ) : NavigationButton(naveButtonData, BitmapRequest.WorldButton)
        }

        /**
         * Here zLayer does reach positionAttributes, because this class builds positionAttributes
         * itself, with selectable = false and a default layer of Z_CREATURE, -6.
         */
        sealed class UnSelectable(
            bitmapRequest: BitmapRequest = BitmapRequest.Error,
            zLayer: Int = Z_CREATURE,
            artistType: ArtistType = ArtistType.Bitmap.Colored(bitmapRequest),
        ) : Fixed(
            bitmapRequest = bitmapRequest,
            artistType = artistType,
            positionAttributes = PositionAttributes(
                movable = false,
                scrollable = false,
                zLayer = zLayer,
                selectable = false,
            ),
        ) {
            object EggShade : UnSelectable(BitmapRequest.EggShade)

            object EggSmokeBig : UnSelectable(BitmapRequest.EggSmokeBig)

            object EggSmoke : UnSelectable(BitmapRequest.EggSmoke)

            /**
             * Z_ALERT, -7, with the Error bitmap and an Invisible artist. It is the only
             * UnSelectable object that changes the layer.
             */
            object AlertTouchableArea : UnSelectable(zLayer = Z_ALERT, artistType = ArtistType.Invisible)

            object AnalyticsReporter : UnSelectable(artistType = ArtistType.Invisible)
        }

        /**
         * Fixed text holders take no zLayer, so their layer is the PositionAttributes default
         * rather than Z_CREATURE.
         */
        sealed class FixedText(
            bitmapRequest: BitmapRequest = BitmapRequest.Error,
            artistType: ArtistType,
            id: GameObjectModelId = GameObjectModelId.None,
        ) : Fixed(
            bitmapRequest = bitmapRequest,
            artistType = artistType,
            positionAttributes = PositionAttributes(movable = false, scrollable = false, selectable = false),
            id = id,
        ) {
            /**
             * Nested in FixedText, but it extends GameObjectModel directly, so it is neither Fixed
             * nor FixedText. Its positionAttributes sets movable and selectable to false but
             * leaves scrollable at its default. draw picks the artist once, at construction: draw
             * = false yields Invisible whatever timedTrigger holds.
             */
            data class WarpTimer(
                val timedTrigger: TimedTrigger,
                val draw: Boolean,
                val timeMultiple: Double,
            ) : GameObjectModel(
                artistType = if (draw) {
                    /**
                     * Positional TextArtistData arguments: a regular mono typeface,
                     * WARP_TIMER_TEXT_SIZE 1.0f (four times LABEL_TEXT_SIZE and over six times
                     * DISPLAY_TEXT_SIZE), and a TimerTextProducer built on the same timedTrigger,
                     * centered.
                     */
                    ArtistType.Text(
                        TextArtistData(
                            TypefaceRequest.MonoFontRegular,
                            WARP_TIMER_TEXT_SIZE,
                            TimerTextProducer(timedTrigger),
                            TextAlign.Center,
                        ),
                    )
                } else {
                    ArtistType.Invisible
                },
                positionAttributes = PositionAttributes(movable = false, selectable = false),
                objectInitializer = ColorObjectInitializer(HSV.WHITE),
            ) {
                override val jsonType: Type = Type.WarpTimer
                override val layoutKey: LayoutKey = LayoutKey.WarpTimer
            }
        }

        /**
         * Two text parts share one CompoundText artist. Position comes from the Fixed default (not
         * movable, not scrollable, Z_CREATURE -6), and the bitmap is Error.
         */
        sealed class CompoundText(
            leftData: TextArtistData,
            rightData: TextArtistData,
        ) : Fixed(
            artistType = ArtistType.CompoundText(leftData, rightData),
        ) {
            /**
             * EnergyText and EnergyRateText differ only in their producers. Each puts the number
             * right-aligned at 0.16 and a superscript magnitude left-aligned at 0.15, so the
             * magnitude is slightly smaller than the number it follows.
             */
            object EnergyText : CompoundText(
                leftData = TextArtistData(
                    typefaceRequest = TypefaceRequest.MonoFontBold,
                    textPercentOfObjectWidth = DISPLAY_TEXT_SIZE,
                    textProducer = EnergyTextProducer(),
                    alignment = TextAlign.Right,
                ),
                rightData = TextArtistData(
                    typefaceRequest = TypefaceRequest.UiFontBold,
                    textPercentOfObjectWidth = DISPLAY_MAGNITUDE_TEXT_SIZE,
                    textProducer = MagnitudeTextProducer(),
                    alignment = TextAlign.Left,
                    superScript = true,
                ),
            )

            object EnergyRateText : CompoundText(
                leftData = TextArtistData(
                    typefaceRequest = TypefaceRequest.MonoFontBold,
                    textPercentOfObjectWidth = DISPLAY_TEXT_SIZE,
                    textProducer = EnergyRateTextProducer(),
                    alignment = TextAlign.Right,
                ),
                rightData = TextArtistData(
                    typefaceRequest = TypefaceRequest.UiFontBold,
                    textPercentOfObjectWidth = DISPLAY_MAGNITUDE_TEXT_SIZE,
                    textProducer = EnergyRateMagnitudeTextProducer(),
                    alignment = TextAlign.Left,
                    superScript = true,
                ),
            )
        }
    }

    /**
     * Invisible, unselectable models whose save type is a constructor argument. PiggyBank
     * therefore saves as Type.PiggyBank, while DandelionSeedGenerator and Orchestrator save as
     * DontSave.
     */
    sealed class Invisible(
        saveType: Type = Type.DontSave,
    ) : GameObjectModel(
        artistType = ArtistType.Invisible,
        positionAttributes = PositionAttributes(selectable = false),
    ) {
        override val jsonType: Type = saveType

        object DandelionSeedGenerator : Invisible()

        object Orchestrator : Invisible()

        /**
         * A data class keyed by maxBankTime. LayoutKey.OffScreen replaces the dynamic key.
         */
        data class PiggyBank(val maxBankTime: Long) : Invisible(Type.PiggyBank) {
            override val layoutKey: LayoutKey = LayoutKey.OffScreen
        }
    }

    /**
     * Uses all base defaults: the Error bitmap drawn with Normal, default PositionAttributes, home
     * Era1 and DontSave.
     */
    object ERROR : GameObjectModel(
        positionAttributes = PositionAttributes(),
    )

    /**
     * Homed on Home.Animated.Dandelion, whose own animation is Null. The seed carries the
     * DandelionSeed animation.
     */
    object DandelionSeed : GameObjectModel(
        bitmapRequest = BitmapRequest.DandelionSeed,
    ), AnimatedModel {
        override val home: Home.Animated.Dandelion = Home.Animated.Dandelion
        override val initialAnimation: AnimationType.DandelionSeed = AnimationType.DandelionSeed
    }

    /**
     * Colored artist. Its Multiple animation holds one Leaf instance and one LeafColorAndSize
     * instance, created once when the object initializes, so every use of Leaf shares those two
     * instances.
     */
    object Leaf : GameObjectModel(
        bitmapRequest = BitmapRequest.Leaf,
        artistType = ArtistType.Bitmap.Colored(BitmapRequest.Leaf),
    ), AnimatedModel {
        override val home: Home.LeafSpawner = Home.LeafSpawner
        override val initialAnimation: AnimationType.Multiple = AnimationType.Multiple(
            listOf(
                AnimationType.Leaf(),
                AnimationType.LeafColorAndSize(),
            ),
        )
    }

    /**
     * No animation and a Normal artist. Only its home differs from the base default.
     */
    object Tumbleweed : GameObjectModel(
        bitmapRequest = BitmapRequest.Tumbleweed,
    ) {
        override val home: Home.TumbleweedSpawner = Home.TumbleweedSpawner
    }

    /**
     * Parent of RocketFire, and both are homed on RocketSpawner. RocketFire is used here before
     * its own declaration; that works because a Kotlin object initializes on first access, and
     * RocketFire does not refer back to RocketBody.
     */
    object RocketBody : GameObjectModel(
        bitmapRequest = BitmapRequest.RocketBody,
    ), Parent {
        override val home: Home.RocketSpawner = Home.RocketSpawner
        override val linkedModels: LinkedModels = LinkedModels(listOf(RocketFire))
    }

    object RocketFire : GameObjectModel(
        bitmapRequest = BitmapRequest.RocketFire,
    ), AnimatedModel {
        override val home: Home.RocketSpawner = Home.RocketSpawner
        /**
         * AnimationType.RocketFire() is constructed once, together with this object.
         */
        override val initialAnimation: AnimationType.RocketFire = AnimationType.RocketFire()
    }

    /**
     * Colored artist, starting with the Sun animation at the default layer.
     */
    object Sun : GameObjectModel(
        bitmapRequest = BitmapRequest.Sun,
        artistType = ArtistType.Bitmap.Colored(BitmapRequest.Sun),
    ), AnimatedModel {
        override val initialAnimation: AnimationType.Sun = AnimationType.Sun
    }

    /**
     * Z_FAR, 127, with a Normal artist for the Ripple bitmap.
     */
    object Ripple : GameObjectModel(
        bitmapRequest = BitmapRequest.Ripple,
        positionAttributes = PositionAttributes(zLayer = Z_FAR),
    )

    /**
     * Double.toInt() truncates toward zero, saturates at the Int range and maps NaN to 0. For
     * example, 12.9 diamonds would be shown and tokened as 12. The same count feeds both the
     * format argument and the quantity, and the model itself is invisible.
     */
    data class RewardDiamond(val diamonds: Diamonds) : GameObjectModel(
        bitmapRequest = BitmapRequest.Diamond,
        description = Description(
            name = Text(
                resource = TextResource.RewardDiamond,
                formatArgs = listOf(diamonds.toDouble().toInt()),
                quantity = diamonds.toDouble().toInt(),
            ),
        ),
        artistType = ArtistType.Invisible,
    )

    /**
     * Invisible, unselectable carrier holding a live GameObject to remove and a model to create.
     * As a data class, equality and hashCode include objectToRemove.
     */
    data class BoxPopOrchestrator(
        val objectToRemove: GameObject,
        val modelToCreate: GameObjectModel,
    ) : GameObjectModel(positionAttributes = PositionAttributes(selectable = false), artistType = ArtistType.Invisible),
        Orchestrator

    /**
     * Same shape as BoxPopOrchestrator, but it holds a list of SpawnInstruction instead of a
     * single model.
     */
    data class OrbPopOrchestrator(
        val objectToRemove: GameObject,
        val spawnInstructions: List<SpawnInstruction>,
    ) : GameObjectModel(positionAttributes = PositionAttributes(selectable = false), artistType = ArtistType.Invisible),
        Orchestrator

    /**
     * startDim is carried as data. The bitmap defaults to PopStars and goes in positionally as
     * bitmapRequest, so the Normal artist follows any replacement bitmap.
     */
    data class PopStars(
        val startDim: Dimension,
        private val bitmapRequestBetter: BitmapRequest = BitmapRequest.PopStars,
    ) : GameObjectModel(
        bitmapRequestBetter,
        positionAttributes = PositionAttributes(selectable = false),
    )

    /**
     * Holds another model as bonus, and itself draws the Diamond bitmap at Z_ALERT, -7.
     */
    data class DiamondBonus(val bonus: GameObjectModel) : GameObjectModel(
        bitmapRequest = BitmapRequest.Diamond,
        positionAttributes = PositionAttributes(zLayer = Z_ALERT, selectable = false),
    )

    /**
     * The invisible singletons from here through SortObjects share one shape: the Error bitmap, an
     * Invisible artist, unselectable, DontSave and home Era1. Only SortObjects adds an
     * initializer.
     */
    object SpriteGenerator : GameObjectModel(
        positionAttributes = PositionAttributes(selectable = false),
        artistType = ArtistType.Invisible,
    )

    object EnergyProductionRateCalculator : GameObjectModel(
        positionAttributes = PositionAttributes(selectable = false),
        artistType = ArtistType.Invisible,
    )

    object DisplayWalletUpdater : GameObjectModel(
        positionAttributes = PositionAttributes(selectable = false),
        artistType = ArtistType.Invisible,
    )

    object CollisionDetector : GameObjectModel(
        positionAttributes = PositionAttributes(selectable = false),
        artistType = ArtistType.Invisible,
    )

    object PreMergeAnimator : GameObjectModel(
        positionAttributes = PositionAttributes(selectable = false),
        artistType = ArtistType.Invisible,
    )

    object PostMergeAnimator : GameObjectModel(
        positionAttributes = PositionAttributes(selectable = false),
        artistType = ArtistType.Invisible,
    )

    object PriceListGenerator : GameObjectModel(
        positionAttributes = PositionAttributes(selectable = false),
        artistType = ArtistType.Invisible,
    )

    object PowerUpManager : GameObjectModel(
        positionAttributes = PositionAttributes(selectable = false),
        artistType = ArtistType.Invisible,
    )

    object BaseEnergyCalculator : GameObjectModel(
        positionAttributes = PositionAttributes(selectable = false),
        artistType = ArtistType.Invisible,
    )

    /**
     * The initializer wraps a SortObjectsEventGenerator that is created once, with the object.
     */
    object SortObjects : GameObjectModel(
        positionAttributes = PositionAttributes(selectable = false),
        artistType = ArtistType.Invisible,
        objectInitializer = EventGeneratorObjectInitializer(SortObjectsEventGenerator()),
    )

    /**
     * The four glows share Z_ORB_STAR, -5, with OrbStar and Box, and use Normal artists.
     */
    object MergeGlow : GameObjectModel(
        bitmapRequest = BitmapRequest.MergeGlow,
        positionAttributes = PositionAttributes(zLayer = Z_ORB_STAR, selectable = false),
    )

    object MergeEnergy : GameObjectModel(
        bitmapRequest = BitmapRequest.EnergizedGlow,
        positionAttributes = PositionAttributes(zLayer = Z_ORB_STAR, selectable = false),
    )

    object GatherEnergyGlow : GameObjectModel(
        bitmapRequest = BitmapRequest.EnergyBig,
        positionAttributes = PositionAttributes(zLayer = Z_ORB_STAR, selectable = false),
    )

    object ChargedGlow : GameObjectModel(
        bitmapRequest = BitmapRequest.ChargedGlow,
        positionAttributes = PositionAttributes(zLayer = Z_ORB_STAR, selectable = false),
    )

    /**
     * Sprite and SpriteDust sit at Z_ALERT, -7, one below Z_CREATURE.
     */
    object Sprite : GameObjectModel(
        bitmapRequest = BitmapRequest.Sprite,
        positionAttributes = PositionAttributes(zLayer = Z_ALERT, selectable = false),
    )

    object SpriteDust : GameObjectModel(
        bitmapRequest = BitmapRequest.SpriteDust,
        positionAttributes = PositionAttributes(zLayer = Z_ALERT, selectable = false),
    )

    /**
     * Copies modelToImitate's bitmap, and by default its positionAttributes and artistType, each
     * of which can be overridden. The other base fields are not copied: id is None, description
     * empty, objectInitializer a NullObjectInitializer, jsonType DontSave and home Era1, whatever
     * the imitated model has.
     */
    data class Doppelganger(
        val modelToImitate: GameObjectModel,
        private val newPositionAttributes: PositionAttributes = modelToImitate.positionAttributes,
        private val newArtistType: ArtistType = modelToImitate.artistType,
    ) : GameObjectModel(
            modelToImitate.bitmapRequest,
            newPositionAttributes,
            artistType = newArtistType,
        ) {
        // Forwarded so the copy is laid out under the imitated model's key. Imitating MenuButton,
        // for example, gives Dynamic("MenuButton") rather than Dynamic("Doppelganger").
        override val layoutKey: LayoutKey
            get() = modelToImitate.layoutKey
    }

    /**
     * positionAttributes must be given. The bitmap defaults to Error, and the artist defaults to
     * Normal of whichever bitmap is passed. Every Item shares the key Dynamic("Item").
     */
    data class Item(
        private val positionAttributesOverride: PositionAttributes,
        private val bitmapRequestOverride: BitmapRequest = BitmapRequest.Error,
        private val artistTypeOverride: ArtistType = ArtistType.Bitmap.Normal(bitmapRequestOverride),
    ) : GameObjectModel(bitmapRequestOverride, positionAttributesOverride, artistType = artistTypeOverride)

    /**
     * Z_TUTORIAL (-8) is the lowest named layer. blocksTouches is set only here among these models.
     */
    object TouchShield : GameObjectModel(
        positionAttributes = PositionAttributes(movable = false, zLayer = Z_TUTORIAL, blocksTouches = true),
        artistType = ArtistType.Invisible,
    )

    /**
     * Overrides jsonType with the same DontSave the base already uses, so in practice it matches
     * ERROR: all defaults.
     */
    object NotSaved : GameObjectModel() {
        override val jsonType: Type = Type.DontSave
    }

    /**
     * Int.MIN_VALUE lies below every other layer here, including Z_TUTORIAL (-8). The artist type
     * is Debug.
     */
    object Debug : GameObjectModel(
        positionAttributes = PositionAttributes(zLayer = Int.MIN_VALUE, selectable = false),
        artistType = ArtistType.Debug
    )

    /**
     * Save tags that models report through jsonType. Of these, the models in this file assign only
     * DontSave, Box, Magnet, Mission, WarpTimer and PiggyBank.
     */
    enum class Type {
        DontSave,
        Spawner,
        Magnet,
        AutoPopper,
        WarpIcon,
        WarpTimer,
        Mission,
        Box,
        OrbWithCreature,
        Bacteria,
        Microbe,
        Mitochondria,
        Starfish,
        Fish,
        WalkingFish,
        Salamander,
        Lizard,
        Rodent,
        RedFox,
        ArcticFox,
        CanyonFox,
        SwiftFox,
        AmetrineFox,
        CircuitFox,
        MechaFox,
        BionicFox,
        CyborgFox,
        ClockworkFox,
        ZenithFox,
        AdvancedSpawner,
        PiggyBank,
        Bacteria2,
        Microbe2,
        Mitochondria2,
        Starfish2,
        Fish2,
        WalkingFish2,
        Tuatara,
        Thecodont,
        Eoraptor,
        Archaeopteryx,
        WonderChicken,
        PrehistoricOwl,
        SawWhetOwl,
        WhiteFacedOwl,
        SnowyOwl,
        LongEaredOwl,
        TawnyFishOwl,
        BarnOwl,
        JetpackOwl,
        MechaOwl,
        AugmentedOwl,
        SteampunkOwl,
        BiomechanicalOwl,
        MegawattOwl,
        Bacteria3,
        Microbe3,
        Mitochondria3,
        Lobopod,
        Trilobite,
        GiantShrimp,
        Pterygotus,
        Thysanura,
        DragonFly,
        Hexapod,
        FaeDragon,
        FirstDragon,
        Wyvern,
        Amphithere,
        Amphisbaena,
        QuadraDragon,
        HydraDragon,
        SeaDragon,
        Lindworm,
        CyborgDragon,
        SteampunkDragon,
        SolarDragon,
        UraniumDragon,
        PolarizedDragon,
        Bacteria4,
        Microbe4,
        Mitochondria4,
        Hagfish,
        Acanthodian,
        Chimaera,
        Leonodus,
        Cladoselache,
        Stethacanthus,
        EdestusHeinrichi,
        Helicoprion,
        Megalodon,
        Hammerhead,
        GreatWhite,
        WhaleShark,
        LeopardShark,
        AngelShark,
        ThresherShark,
        SteamJetShark,
        MechaShark,
        CyberSawShark,
        TitaniumShark,
        SteampunkShark,
        DeuteriumShark,
        GoldPowerUpTimer,
        Kyle,
        Tutorial,
        InstantSpawner,
        Reward,
        PowerUp,
    }

    /**
     * Keeps a Type and its raw JSON string together. Every other field is the base default, so it
     * draws the Error bitmap and saves as DontSave.
     */
    data class JsonError(
        val type: Type,
        val json: String,
    ) : GameObjectModel()

    companion object {
        /**
         * Text sizes are passed as textPercentOfObjectWidth. LABEL_TEXT_SIZE and DISPLAY_TEXT_SIZE
         * are public; the magnitude and warp timer sizes are private.
         */
        const val LABEL_TEXT_SIZE = 0.1f
        private const val DISPLAY_MAGNITUDE_TEXT_SIZE = 0.15f
        const val DISPLAY_TEXT_SIZE = 0.16f
        private const val WARP_TIMER_TEXT_SIZE = 1.0f

        /**
         * Each layer is derived from the one before it: background 0, midground -1, foreground -2,
         * then creature -6, alert -7 and tutorial -8.
         */
        private const val Z_BACKGROUND = 0
        private const val Z_MIDGROUND = Z_BACKGROUND - 1
        private const val Z_FOREGROUND = Z_MIDGROUND - 1
        /**
         * The step of 4 below Z_FOREGROUND leaves -3, -4 and -5 free, and Z_ORB_RAINBOW,
         * Z_ORB_GLOW and Z_ORB_STAR take those values.
         */
        const val Z_CREATURE = Z_FOREGROUND - 4
        const val Z_ALERT = Z_CREATURE - 1
        const val Z_TUTORIAL = Z_ALERT - 1
        /**
         * Set directly to -3 rather than derived. Glow at -4 and star at -5 follow from it, so
         * changing this value moves both.
         */
        const val Z_ORB_RAINBOW = -3
        private const val Z_ORB_GLOW = Z_ORB_RAINBOW - 1
        private const val Z_ORB_STAR = Z_ORB_GLOW - 1
        /**
         * The nose cone is -6 - 1 = -7. The ship layers run nose cone -7, nose
         * cone flame -6, booster right -5, body -4, body flame -3, booster left -2 and booster
         * behind -1. Several of these equal the creature, alert or orb values.
         */
        private const val Z_INTERPLANETARY_SHIP_NOSE_CONE_FLAME = -6
        private const val Z_INTERPLANETARY_SHIP_NOSE_CONE =
            Z_INTERPLANETARY_SHIP_NOSE_CONE_FLAME - 1
        private const val Z_INTERPLANETARY_SHIP_BODY_FLAME = -3
        private const val Z_INTERPLANETARY_SHIP_BODY = -4
        private const val Z_INTERPLANETARY_BOOSTER_RIGHT = -5
        private const val Z_INTERPLANETARY_BOOSTER_BEHIND = -1
        private const val Z_INTERPLANETARY_BOOSTER_LEFT = -2
        /**
         * The positive values 1 to 3 lie between Z_BACKGROUND 0 and Z_FAR 127: Fog and CloseBirds
         * at 1, TreeHill3 at 2 and DistantBirds at 3.
         */
        private const val Z_DISTANT_BIRDS = 3
        private const val Z_HILL_3 = 2
        private const val Z_DISTANT = 1
        /**
         * Byte.MAX_VALUE = 127 and Short.MAX_VALUE = 32767. MidLevel.Era2B adds 1 to Z_FARTHER,
         * giving 32768.
         */
        private const val Z_FAR = Byte.MAX_VALUE.toInt()
        private const val Z_FARTHER = Short.MAX_VALUE.toInt()

        /**
         * Inserts a space before every uppercase letter after the first character. For example,
         * "EraButtonFront" becomes "Era Button Front", and runs of capitals are split letter by
         * letter, so "UIFont" becomes "U I Font".
         */
        fun padCamelCaseString(string: String): String {
            val builder = StringBuilder()
            // Copied with no check, so the first letter never gets a leading space. An empty
            // string makes string[0] throw StringIndexOutOfBoundsException.
            builder.append(string[0])
            // 1..<length is empty for a one-character string, which comes back unchanged.
            for (i in 1..<string.length) {
                val letter = string[i]
                // Char.isUpperCase follows Unicode, so an accented capital such as 'É' also gets a
                // space, while digits and underscores never do.
                if (letter.isUpperCase()) {
                    builder.append(' ')
                }
                builder.append(letter)
            }
            return builder.toString()
        }
    }
}
