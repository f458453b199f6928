/*
 * Defines each image the renderer can be asked for as a singleton subclass of one sealed type.
 * Each subclass pairs a BitmapResource, which says where the pixels come from, with a starting
 * width and height and a tintable flag. Most entries name an SVG asset by file name. The others
 * use compiled drawable ids (PNG, XML or 9-patch), name-keyed dynamic PNGs, a drop-shadow wrapper,
 * or text and currency bitmaps built from runtime values. Sizes come from the companion's
 * constants, and a request that gives none is 0.27 by 0.27. Nothing here loads or draws anything:
 * other code reads initialWidth, initialHeight, resource and tintable from a request.
 */
package com.telvorix.evolution.engine.artist.art

import com.telvorix.evolution.R
import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.Hasher
import com.telvorix.evolution.engine.Text

/**
 * A immutable Sealed Class holding the data required to generate a Bitmap in the renderer.
 *
 * @property [initialWidth] the initial Width of the Bitmap in game coordinates.
 * @property [initialHeight] the initial Height of the Bitmap in game coordinates.
 * @property [resource] the [BitmapResource] this request uses to load the desired bitmap
 */
sealed class BitmapRequest(
    val initialWidth: Float = DEFAULT_OBJECT_SIZE,
    val initialHeight: Float = DEFAULT_OBJECT_SIZE,
    val resource: BitmapResource,
    val tintable: Boolean = false,
) {

    /**
     * The string form of a request comes from Hasher.hashableName rather than the JVM default of
     * class name plus hash code. This override is not final, so the two data-class subclasses
     * below still generate their own toString from their constructor fields. Only the object
     * subclasses use this one.
     */
    override fun toString(): String = Hasher.hashableName(this)

    /**
     * Creature requests follow one pattern: an SVG asset file name plus a width and height
     * constant from the companion. Here that is 0.23518 wide by 0.2287 tall. The file name is a
     * plain string, so the compiler cannot check it the way it checks R.drawable ids.
     */
    object Bacteria : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("bacteria.svg"), initialWidth = BACTERIA_WIDTH, initialHeight = BACTERIA_HEIGHT)
    /**
     * MICROBE_WIDTH is declared as BACTERIA_WIDTH, so changing the bacteria width also widens this
     * request. Its height, 0.18518, is set separately.
     */
    object Microbe : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("microbe.svg"), initialWidth = MICROBE_WIDTH, initialHeight = MICROBE_HEIGHT)
    object Mitochondria : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("mitochondria.svg"), initialWidth = MITOCHONDRIA_WIDTH, initialHeight = MITOCHONDRIA_HEIGHT)
    object Starfish : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("starfish.svg"), initialWidth = STARFISH_WIDTH, initialHeight = STARFISH_HEIGHT)
    /**
     * An example of a wide sprite: 0.34166 by 0.18148, about 1.88 times as wide as it is tall. The
     * width and height are set independently, so the SVG's own proportions are not enforced here.
     */
    object Fish : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("fish.svg"), initialWidth = FISH_WIDTH, initialHeight = FISH_HEIGHT)
    /**
     * Taller than wide, 0.13703 by 0.3037, unlike the fish above it, so the two share no size
     * constants.
     */
    object WalkingFish : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("walking_fish.svg"), initialWidth = WALKING_FISH_WIDTH, initialHeight = WALKING_FISH_HEIGHT)
    object Salamander : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("salamander.svg"), initialWidth = SALAMANDER_WIDTH, initialHeight = SALAMANDER_HEIGHT)
    object Lizard : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("lizard.svg"), initialWidth = LIZARD_WIDTH, initialHeight = LIZARD_HEIGHT)
    /**
     * At 0.8975 by 0.7758 this is close to the full background width of 1.0, far larger than the
     * creature sprites listed around it.
     */
    object WaterLilly : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("water_lilies.svg"), initialWidth = WATER_LILLY_WIDTH, initialHeight = WATER_LILLY_HEIGHT)
    object Rodent : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("rodent.svg"), initialWidth = RODENT_WIDTH, initialHeight = RODENT_HEIGHT)
    /**
     * The one orb drawn from a compiled PNG drawable id instead of an SVG asset. It still shares
     * ORB_SIZE with the three SVG orb variants, so all four occupy the same 0.22 square.
     */
    object Orb : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.orb), initialWidth = ORB_SIZE, initialHeight = ORB_SIZE)
    /**
     * OrbRainbow, OrbStar and OrbGlow differ only in their asset file name and reuse the 0.22
     * square ORB_SIZE.
     */
    object OrbRainbow : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("orb_rainbow.svg"), initialWidth = ORB_SIZE, initialHeight = ORB_SIZE)
    object OrbStar : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("orb_star.svg"), initialWidth = ORB_SIZE, initialHeight = ORB_SIZE)
    object OrbGlow : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("orb_glow.svg"), initialWidth = ORB_SIZE, initialHeight = ORB_SIZE)
    /**
     * Gives no size, so both dimensions fall back to the constructor default DEFAULT_OBJECT_SIZE,
     * 0.27. Background2B points at the same drawable id with different dimensions.
     */
    object Error : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.error))

    /**
     * Full-screen layers use FULL_BACKGROUND_WIDTH, 1.0, so BACKGROUND_HEIGHT of 1.777 makes this
     * layer 1.777 times as tall as it is wide.
     */
    object Background : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.background), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    /**
     * Each era background below is the same pairing of a drawable with FULL_BACKGROUND_WIDTH. Only
     * eras 5 and 6 use their own height constant, and eras 3 and 5 use dynamic resources.
     */
    object BackgroundEra2 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg2), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    /**
     * Unlike its neighbours, this era does not name a compiled R.drawable id. It builds a
     * DynamicAndroidPng from a WorldOneResourceData keyed by the string "bg3", so the image is
     * looked up by that name rather than by a generated id.
     */
    object BackgroundEra3 : BitmapRequest(resource = BitmapResource.DynamicAndroidPng(WorldOneResourceData("bg3")), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    object BackgroundEra4 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg4), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    /**
     * Uses the WorldTwoResourceData form of the name-keyed dynamic PNG with the key "bg5". It also
     * has its own height, 1.6987232 rather than the shared 1.777.
     */
    object BackgroundEra5 : BitmapRequest(resource = BitmapResource.DynamicAndroidPng(WorldTwoResourceData("bg5")), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_5_HEIGHT)
    /**
     * Era 6 is shorter than the standard layer: 1.0926772 tall against width 1.0.
     */
    object BackgroundEra6 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg6), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_6_HEIGHT)
    /**
     * Eras 7 through 16 all use the shared BACKGROUND_HEIGHT. A change to that public constant
     * resizes every one of them, as well as Background and BackgroundEra2 to BackgroundEra4.
     */
    object BackgroundEra7 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg7), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    object BackgroundEra8 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg8), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    object BackgroundEra9 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg9), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    object BackgroundEra10 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg10), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    object BackgroundEra11 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg11), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    object BackgroundEra12 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg12), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    object BackgroundEra13 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg13), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    object BackgroundEra14 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg14), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    object BackgroundEra15 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg15), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)
    object BackgroundEra16 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg16), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_HEIGHT)

    /**
     * The B layers are full-width companions to the era backgrounds. Each has its own height
     * constant because their heights range from 0.078 to 5.76.
     */
    object Background1B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg_1_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_1B_HEIGHT)
    /**
     * Loads the same drawable id as Error, but sized as a full-width layer 1.29 tall. Cliff
     * further down uses the same BACKGROUND_2B_HEIGHT with the bg2_b drawable.
     */
    object Background2B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.error), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_2B_HEIGHT)
    object Background3B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg3_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_3B_HEIGHT)
    /**
     * The second dynamic PNG keyed through WorldTwoResourceData, "bg5_b". At 0.07827685 tall it is
     * a thin strip, under a tenth of the width.
     */
    object Background5B : BitmapRequest(resource = BitmapResource.DynamicAndroidPng(WorldTwoResourceData("bg5_b")), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_5B_HEIGHT)
    /**
     * A third layer for era 5, using a compiled drawable id and its own height of 0.9016.
     */
    object Background5C : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg5_c), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_5C_HEIGHT)
    /**
     * The drawable id is bg6_b and the height constant is BACKGROUND_6B_HEIGHT, 1.7534. Callers
     * reach it through this object, so the object name and the resource name need not match.
     */
    object Background6C : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg6_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_6B_HEIGHT)
    object Background7B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg7_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_7B_HEIGHT)
    /**
     * At 3.9558 tall this layer is almost four times as tall as it is wide.
     */
    object Background8B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg8_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_8B_HEIGHT)
    object Background9B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg9_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_9B_HEIGHT)
    object Background10B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg10_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_10B_HEIGHT)
    object Background11B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg11_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_11B_HEIGHT)
    /**
     * The tallest of the B layers, 5.7598 against width 1.0.
     */
    object Background12B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg12_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_12B_HEIGHT)
    object Background13B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg13_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_13B_HEIGHT)
    object Background14B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg14_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_14B_HEIGHT)
    object Background15B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg15_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_15B_HEIGHT)
    object Background16B : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg16_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_16B_HEIGHT)

    /**
     * Scenery sprites start here. Like the creatures they use SVG assets with fixed sizes; this
     * one is 0.281 by 0.426.
     */
    object Damselfly : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("damselfly.svg"), initialWidth = DAMSELFLY_WIDTH, initialHeight = DAMSELFLY_HEIGHT)
    /**
     * The asset file is dandelion_plants.svg, not dandelion.svg. The object name is not derived
     * from the file name.
     */
    object Dandelion : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("dandelion_plants.svg"), initialWidth = DANDELION_WIDTH, initialHeight = DANDELION_HEIGHT)
    /**
     * Left and right cattails are separate assets with separate sizes, 0.1653 by 0.5615 and 0.2156
     * by 0.5435, not one image mirrored.
     */
    object LeftCattail : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("cattail_left.svg"), initialWidth = CATTAIL_LEFT_WIDTH, initialHeight = CATTAIL_LEFT_HEIGHT)
    object RightCattail : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("cattail_right.svg"), initialWidth = CATTAIL_RIGHT_WIDTH, initialHeight = CATTAIL_RIGHT_HEIGHT)
    /**
     * Loads the bg2_b drawable at BACKGROUND_2B_HEIGHT, the same 1.29 height that Background2B
     * uses.
     */
    object Cliff : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.bg2_b), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = BACKGROUND_2B_HEIGHT)
    /**
     * The six tree hills are all full-width SVGs with heights that grow with the index: 0.2948,
     * 0.6291, 0.7759, 0.9393, 1.1506 and 1.2536.
     */
    object TreeHill1 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("treehill1.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = TREE_HILL_ONE_HEIGHT)
    object TreeHill2 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("treehill2.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = TREE_HILL_TWO_HEIGHT)
    object TreeHill3 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("treehill3.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = TREE_HILL_THREE_HEIGHT)
    object TreeHill4 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("treehill4.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = TREE_HILL_FOUR_HEIGHT)
    object TreeHill5 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("treehill5.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = TREE_HILL_FIFTH_HEIGHT)
    object TreeHill6 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("treehill6.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = TREE_HILL_SIXTH_HEIGHT)
    /**
     * At 1.8399 wide the fog is wider than a full background, 1.0, so any placement shows only
     * part of it at a time.
     */
    object Fog : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("fog.svg"), initialWidth = FOG_WIDTH, initialHeight = FOG_HEIGHT)
    /**
     * Close and distant birds keep the same proportions. 0.1838 / 0.1486 and 0.1102 / 0.0891 both
     * come to about 1.237, and the close flock is about 1.67 times the size of the distant one.
     */
    object CloseBirds : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("birds.svg"), initialWidth = CLOSE_BIRDS_WIDTH, initialHeight = CLOSE_BIRDS_HEIGHT)
    object DistantBirds : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("distant_birds.svg"), initialWidth = DISTANT_BIRDS_WIDTH, initialHeight = DISTANT_BIRDS_HEIGHT)
    /**
     * Square at 1.9919, roughly twice the background width in each direction.
     */
    object Constellations : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("constellations.svg"), initialWidth = CONSTELLATION_SIZE, initialHeight = CONSTELLATION_SIZE)
    object Leaf : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("leaf.svg"), initialWidth = LEAF_WIDTH, initialHeight = LEAF_HEIGHT)
    /**
     * The fox line starts here. Each fox has its own width and height pair in the companion, and
     * these vary widely, from 0.19351 wide here to 0.51666 for the clockwork fox.
     */
    object CanyonFox : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("canyon_fox.svg"), initialWidth = CANYON_FOX_WIDTH, initialHeight = CANYON_FOX_HEIGHT)
    /**
     * The height comes from ARCTIF_FOX_HEIGHT, 0.20555, which pairs with ARCTIC_FOX_WIDTH,
     * 0.25555.
     */
    object ArcticFox : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("arctic_fox.svg"), initialWidth = ARCTIC_FOX_WIDTH, initialHeight = ARCTIF_FOX_HEIGHT)
    object RedFox : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("red_fox.svg"), initialWidth = RED_FOX_WIDTH, initialHeight = RED_FOX_HEIGHT)
    object SwiftFox : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("swift_fox.svg"), initialWidth = SWIFT_FOX_WIDTH, initialHeight = SWIFT_FOX_HEIGHT)
    object AmetrineFox : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("ametrine_fox.svg"), initialWidth = AMETRINE_FOX_WIDTH, initialHeight = AMETRINE_FOX_HEIGHT)
    object CircuitFox : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("circuit_fox.svg"), initialWidth = CIRCUIT_FOX_WIDTH, initialHeight = CIRCUIT_FOX_HEIGHT)
    /**
     * Among the larger foxes, 0.49537 by 0.46666, nearly square.
     */
    object MechaFox : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("mecha_fox.svg"), initialWidth = MECHA_FOX_WIDTH, initialHeight = MECHA_FOX_HEIGHT)
    object BionicFox : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("bionic_fox.svg"), initialWidth = BIONIC_FOX_WIDTH, initialHeight = BIONIC_FOX_HEIGHT)
    object CyborgFox : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("cyborg_fox.svg"), initialWidth = CYBORG_FOX_WIDTH, initialHeight = CYBORG_FOX_HEIGHT)
    object ClockworkFox : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("clockwork_fox.svg"), initialWidth = CLOCKWORK_FOX_WIDTH, initialHeight = CLOCKWORK_FOX_HEIGHT)
    /**
     * The tallest fox, 0.63981 against a width of 0.51388.
     */
    object ZenithFox : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("zenith_fox.svg"), initialWidth = ZENITH_FOX_WIDTH, initialHeight = ZENITH_FOX_HEIGHT)
    /**
     * The numbered variants of the first creatures (2 here, then 3 and 4 further down) swap only
     * the asset file. They reuse the original width and height constants, so changing
     * BACTERIA_WIDTH resizes Bacteria, Bacteria2, Bacteria3, Bacteria4 and all four microbe
     * requests together.
     */
    object Bacteria2 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("bacteria_2.svg"), initialWidth = BACTERIA_WIDTH, initialHeight = BACTERIA_HEIGHT)
    object Microbe2 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("microbe_2.svg"), initialWidth = MICROBE_WIDTH, initialHeight = MICROBE_HEIGHT)
    object Mitochondria2 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("mitochondria_2.svg"), initialWidth = MITOCHONDRIA_WIDTH, initialHeight = MITOCHONDRIA_HEIGHT)
    object Starfish2 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("starfish_2.svg"), initialWidth = STARFISH_WIDTH, initialHeight = STARFISH_HEIGHT)
    object Fish2 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("fish_2.svg"), initialWidth = FISH_WIDTH, initialHeight = FISH_HEIGHT)
    object WalkingFish2 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("walking_fish_2.svg"), initialWidth = WALKING_FISH_WIDTH, initialHeight = WALKING_FISH_HEIGHT)
    /**
     * A reptile and bird line, each with its own width and height constants, running through the
     * owls to the end of that group.
     */
    object Tuatara : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("tuatara.svg"), initialWidth = TUATARA_WIDTH, initialHeight = TUATARA_HEIGHT)
    /**
     * Wider than tall: 0.37109 by 0.23515.
     */
    object Thecodont : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("thecodont.svg"), initialWidth = THECODONT_WIDTH, initialHeight = THECODONT_HEIGHT)
    object Eoraptor : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("eoraptor.svg"), initialWidth = EORAPTOR_WIDTH, initialHeight = EORAPTOR_HEIGHT)
    object Archaeopteryx : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("archaeopteryx.svg"), initialWidth = ARCHAEOPTERYX_WIDTH, initialHeight = ARCHAEOPTERYX_HEIGHT)
    /**
     * Taller than wide: 0.18515 by 0.25703.
     */
    object WonderChicken : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("wonder_chicken.svg"), initialWidth = WONDER_CHICKEN_WIDTH, initialHeight = WONDER_CHICKEN_HEIGHT)
    object PrehistoricOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("prehistoric_owl.svg"), initialWidth = PREHISTORIC_OWL_WIDTH, initialHeight = PREHISTORIC_OWL_HEIGHT)
    object SawWhetOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("saw_whet_owl.svg"), initialWidth = SAW_WHET_OWL_WIDTH, initialHeight = SAW_WHET_OWL_HEIGHT)
    object WhiteFacedOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("white_faced_owl.svg"), initialWidth = WHITE_FACED_OWL_WIDTH, initialHeight = WHITE_FACED_OWL_HEIGHT)
    object SnowyOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("snowy_owl.svg"), initialWidth = SNOWY_OWL_WIDTH, initialHeight = SNOWY_OWL_HEIGHT)
    object LongEaredOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("long_eared_owl.svg"), initialWidth = LONG_EARED_OWL_WIDTH, initialHeight = LONG_EARED_OWL_HEIGHT)
    object TawnyFishOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("tawny_fish_owl.svg"), initialWidth = TAWNY_FISH_OWL_WIDTH, initialHeight = TAWNY_FISH_OWL_HEIGHT)
    /**
     * The widest owl at 0.70468, more than twice its height of 0.33359.
     */
    object BarnOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("barn_owl.svg"), initialWidth = BARN_OWL_WIDTH, initialHeight = BARN_OWL_HEIGHT)
    object JetpackOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("jetpack_owl.svg"), initialWidth = JETPACK_OWL_WIDTH, initialHeight = JETPACK_OWL_HEIGHT)
    object MechaOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("mecha_owl.svg"), initialWidth = MECHA_OWL_WIDTH, initialHeight = MECHA_OWL_HEIGHT)
    object AugmentedOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("augmented_owl.svg"), initialWidth = AUGMENTED_OWL_WIDTH, initialHeight = AUGMENTED_OWL_HEIGHT)
    object SteampunkOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("steampunk_owl.svg"), initialWidth = STEAMPUNK_OWL_WIDTH, initialHeight = STEAMPUNK_OWL_HEIGHT)
    /**
     * The object is named FusionOwl, but it loads biomechanical_owl.svg and takes the
     * BIOMECHANICAL_OWL width and height, 0.21341 by 0.36051.
     */
    object FusionOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("biomechanical_owl.svg"), initialWidth = BIOMECHANICAL_OWL_WIDTH, initialHeight = BIOMECHANICAL_OWL_HEIGHT)
    object MegawattOwl : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("megawatt_owl.svg"), initialWidth = MEGAWATT_OWL_WIDTH, initialHeight = MEGAWATT_OWL_HEIGHT)
    /**
     * Third set of the first creatures; as with the second set only the SVG file changes.
     */
    object Bacteria3 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("bacteria_3.svg"), initialWidth = BACTERIA_WIDTH, initialHeight = BACTERIA_HEIGHT)
    object Microbe3 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("microbe_3.svg"), initialWidth = MICROBE_WIDTH, initialHeight = MICROBE_HEIGHT)
    object Mitochondria3 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("mitochondria_3.svg"), initialWidth = MITOCHONDRIA_WIDTH, initialHeight = MITOCHONDRIA_HEIGHT)
    /**
     * An arthropod and dragon line begins here, again one width and height pair per request.
     */
    object Lobopod : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("lobopod.svg"), initialWidth = LOBOPOD_WIDTH, initialHeight = LOBOPOD_HEIGHT)
    object Trilobite : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("trilobite.svg"), initialWidth = TRILOBITE_WIDTH, initialHeight = TRILOBITE_HEIGHT)
    object GiantShrimp : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("giant_shrimp.svg"), initialWidth = GIANT_SHRIMP_WIDTH, initialHeight = GIANT_SHRIMP_HEIGHT)
    object Pterygotus : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("pterygotus.svg"), initialWidth = PTERYGOTUS_WIDTH, initialHeight = PTERYGOTUS_HEIGHT)
    object Thysanura : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("thysanura.svg"), initialWidth = THYSANURA_WIDTH, initialHeight = THYSANURA_HEIGHT)
    object Dragonfly : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("dragonfly.svg"), initialWidth = DRAGONFLY_WIDTH, initialHeight = DRAGONFLY_HEIGHT)
    object Hexapod : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("hexapod.svg"), initialWidth = HEXAPOD_WIDTH, initialHeight = HEXAPOD_HEIGHT)
    /**
     * Dragons are among the largest creatures: this one is 0.62145 by 0.52329, against about 0.23
     * for the bacteria.
     */
    object FaeDragon : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("fae_dragon.svg"), initialWidth = FAE_DRAGON_WIDTH, initialHeight = FAE_DRAGON_HEIGHT)
    /**
     * The largest dragon at 0.72082 by 0.63091.
     */
    object FirstDragon : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("first_dragon.svg"), initialWidth = FIRST_DRAGON_WIDTH, initialHeight = FIRST_DRAGON_HEIGHT)
    object Wyvern : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("wyvern.svg"), initialWidth = WYVERN_WIDTH, initialHeight = WYVERN_HEIGHT)
    object Amphithere : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("amphithere.svg"), initialWidth = AMPHITHERE_WIDTH, initialHeight = AMPHITHERE_HEIGHT)
    object Amphisbaena : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("amphisbaena.svg"), initialWidth = AMPHISBAENA_WIDTH, initialHeight = AMPHISBAENA_HEIGHT)
    object QuadraDragon : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("quadra_dragon.svg"), initialWidth = QUADRA_DRAGON_WIDTH, initialHeight = QUADRA_DRAGON_HEIGHT)
    object HydraDragon : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("hydra_dragon.svg"), initialWidth = HYDRA_DRAGON_WIDTH, initialHeight = HYDRA_DRAGON_HEIGHT)
    object SeaDragon : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("sea_dragon.svg"), initialWidth = SEA_DRAGON_WIDTH, initialHeight = SEA_DRAGON_HEIGHT)
    object Lindworm : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("lindworm.svg"), initialWidth = LINDWORM_WIDTH, initialHeight = LINDWORM_HEIGHT)
    object CyborgDragon : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("cyborg_dragon.svg"), initialWidth = CYBORG_DRAGON_WIDTH, initialHeight = CYBORG_DRAGON_HEIGHT)
    object SteampunkDragon : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("steampunk_dragon.svg"), initialWidth = STEAMPUNK_DRAGON_WIDTH, initialHeight = STEAMPUNK_DRAGON_HEIGHT)
    object SolarDragon : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("solar_dragon.svg"), initialWidth = SOLAR_DRAGON_WIDTH, initialHeight = SOLAR_DRAGON_HEIGHT)
    /**
     * Narrow and tall, 0.19395 by 0.62018, a height about 3.2 times the width.
     */
    object UraniumDragon : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("uranium_dragon.svg"), initialWidth = URANIUM_DRAGON_WIDTH, initialHeight = URANIUM_DRAGON_HEIGHT)
    /**
     * The only dragon sized by a single constant, giving a 0.59228 square.
     */
    object PolarizedDragon : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("polarized_dragon.svg"), initialWidth = POLARIZED_DRAGON_SIZE, initialHeight = POLARIZED_DRAGON_SIZE)
    /**
     * Fourth set of the first creatures, again differing only by asset file.
     */
    object Bacteria4 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("bacteria_4.svg"), initialWidth = BACTERIA_WIDTH, initialHeight = BACTERIA_HEIGHT)
    object Microbe4 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("microbe_4.svg"), initialWidth = MICROBE_WIDTH, initialHeight = MICROBE_HEIGHT)
    object Mitochondria4 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("mitochondria_4.svg"), initialWidth = MITOCHONDRIA_WIDTH, initialHeight = MITOCHONDRIA_HEIGHT)
    /**
     * A fish and shark line runs from here to the last shark.
     */
    object Hagfish : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("hagfish.svg"), initialWidth = HAGFISH_WIDTH, initialHeight = HAGFISH_HEIGHT)
    object Acanthodian : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("acanthodian.svg"), initialWidth = ACANTHODIAN_WIDTH, initialHeight = ACANTHODIAN_HEIGHT)
    object Chimaera : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("chimaera.svg"), initialWidth = CHIMAERA_WIDTH, initialHeight = CHIMAERA_HEIGHT)
    object Leonodus : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("leonodus.svg"), initialWidth = LEONODUS_WIDTH, initialHeight = LEONODUS_HEIGHT)
    object Cladoselache : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("cladoselache.svg"), initialWidth = CLADOSELACHE_WIDTH, initialHeight = CLADOSELACHE_HEIGHT)
    object Stethacanthus : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("stethacanthus.svg"), initialWidth = STETHACANTHUS_WIDTH, initialHeight = STETHACANTHUS_HEIGHT)
    object EdestusHeinrichi : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("edestus_heinrichi.svg"), initialWidth = EDESTUS_HEINRICHI_WIDTH, initialHeight = EDESTUS_HEINRICHI_HEIGHT)
    object Helicoprion : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("helicoprion.svg"), initialWidth = HELICOPRION_WIDTH, initialHeight = HELICOPRION_HEIGHT)
    /**
     * The widest shark size at 0.78651 by 0.36728.
     */
    object Megalodon : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("megalodon.svg"), initialWidth = MEGALODON_WIDTH, initialHeight = MEGALODON_HEIGHT)
    object Hammerhead : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("hammerhead.svg"), initialWidth = HAMMERHEAD_WIDTH, initialHeight = HAMMERHEAD_HEIGHT)
    object GreatWhite : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("great_white.svg"), initialWidth = GREAT_WHITE_WIDTH, initialHeight = GREAT_WHITE_HEIGHT)
    object WhaleShark : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("whale_shark.svg"), initialWidth = WHALE_SHARK_WIDTH, initialHeight = WHALE_SHARK_HEIGHT)
    object LeopardShark : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("leopard_shark.svg"), initialWidth = LEOPARD_SHARK_WIDTH, initialHeight = LEOPARD_SHARK_HEIGHT)
    object AngelShark : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("angel_shark.svg"), initialWidth = ANGEL_SHARK_WIDTH, initialHeight = ANGEL_SHARK_HEIGHT)
    object ThresherShark : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("thresher_shark.svg"), initialWidth = THRESHER_SHARK_WIDTH, initialHeight = THRESHER_SHARK_HEIGHT)
    /**
     * Taller than wide, 0.31197 by 0.47328, unlike most sharks in this group.
     */
    object SteamJetShark : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("steam_jet_shark.svg"), initialWidth = STEAM_JET_SHARK_WIDTH, initialHeight = STEAM_JET_SHARK_HEIGHT)
    object MechaShark : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("mecha_shark.svg"), initialWidth = MECHA_SHARK_WIDTH, initialHeight = MECHA_SHARK_HEIGHT)
    object CyberSawShark : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("cyber_saw_shark.svg"), initialWidth = CYBER_SAW_SHARK_WIDTH, initialHeight = CYBER_SAW_SHARK_HEIGHT)
    object TitaniumShark : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("titanium_shark.svg"), initialWidth = TITANIUM_SHARK_WIDTH, initialHeight = TITANIUM_SHARK_HEIGHT)
    object SteampunkShark : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("steampunk_shark.svg"), initialWidth = STEAMPUNK_SHARK_WIDTH, initialHeight = STEAMPUNK_SHARK_HEIGHT)
    object DeuteriumShark : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("deuterium_shark.svg"), initialWidth = DEUTERIUM_SHARK_WIDTH, initialHeight = DEUTERIUM_SHARK_HEIGHT)
    /**
     * Interface images start here, sized far smaller than creatures. The menu icon is 0.1109 by
     * 0.1059.
     */
    object Menu : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("menu.svg"), initialWidth = MENU_ICON_WIDTH, initialHeight = MENU_ICON_HEIGHT)
    /**
     * The diamond, bank and rate displays share DISPLAY_HEIGHT, 0.1253, but have different widths
     * of 0.2678, 0.3643 and 0.3255. A single height change keeps the three aligned.
     */
    object DiamondDisplay : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("diamond_display.svg"), initialWidth = DIAMOND_DISPLAY_WIDTH, initialHeight = DISPLAY_HEIGHT)
    object Diamond : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("diamond.svg"), initialWidth = DIAMOND_WIDTH, initialHeight = DIAMOND_HEIGHT)
    object EnergyBankDisplay : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("bank_display.svg"), initialWidth = BANK_DISPLAY_WIDTH, initialHeight = DISPLAY_HEIGHT)
    object EnergyRatePanel : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("gold_rate_display.svg"), initialWidth = GOLD_RATE_DISPLAY_WIDTH, initialHeight = DISPLAY_HEIGHT)
    /**
     * Energy, EnergyBig and EnergyColored all load energy.svg. Energy and EnergyColored are both
     * 0.0548 square. EnergyBig is 1.0 square, about 18.25 times as large.
     */
    object Energy : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("energy.svg"), initialWidth = ENERGY_SIZE, initialHeight = ENERGY_SIZE)
    object EnergyBig : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("energy.svg"), initialWidth = ENERGY_BIG_SIZE, initialHeight = ENERGY_BIG_SIZE)
    /**
     * Same asset and size as Energy. Because it is a separate object it is a distinct request, and
     * code can tell the two apart by type.
     */
    object EnergyColored : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("energy.svg"), initialWidth = ENERGY_SIZE, initialHeight = ENERGY_SIZE)
    /**
     * A PNG loaded by drawable id, marked tintable and sized to the small energy square, 0.0548.
     */
    object X2 : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.x2), initialWidth = ENERGY_SIZE, initialHeight = ENERGY_SIZE, tintable = true)
    /**
     * Loaded from an XML drawable id rather than a PNG or SVG, at 0.07592 by 0.05185.
     */
    object AdIcon : BitmapRequest(resource = BitmapResource.AndroidXML(R.drawable.ad_icon), initialWidth = AD_ICON_WIDTH, initialHeight = AD_ICON_HEIGHT)
    object DandelionSeed : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("dandelion_seed.svg"), initialWidth = DANDELION_SEED_WIDTH, initialHeight = DANDELION_SEED_HEIGHT)
    object Tumbleweed : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("tumbleweed.svg"), initialWidth = TUMBLEWEED_WIDTH, initialHeight = TUMBLEWEED_HEIGHT)
    /**
     * Body and fire share one size, 0.0624 by 0.0277, and differ only in asset.
     */
    object RocketBody : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("rocket.svg"), initialWidth = ROCKET_BODY_WIDTH, initialHeight = ROCKET_BODY_HEIGHT)
    object RocketFire : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("rocket_fire.svg"), initialWidth = ROCKET_BODY_WIDTH, initialHeight = ROCKET_BODY_HEIGHT)
    /**
     * The store icons are all 0.1526 square through STORE_ICON_SIZE. StoreIconBonusCreatureUpgrade
     * further down also uses it.
     */
    object Store : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("store.svg"), initialWidth = STORE_ICON_SIZE, initialHeight = STORE_ICON_SIZE)
    object StoreB : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("store_b.svg"), initialWidth = STORE_ICON_SIZE, initialHeight = STORE_ICON_SIZE)
    object StoreBlank : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("store_blank.svg"), initialWidth = STORE_ICON_SIZE, initialHeight = STORE_ICON_SIZE)
    object Upgrades : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("upgrades.svg"), initialWidth = STORE_ICON_SIZE, initialHeight = STORE_ICON_SIZE)
    object Gift : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("gift_box.svg"), initialWidth = GIFT_WIDTH, initialHeight = GIFT_HEIGHT)
    /**
     * Empty and full bolts share POWERUP_ICON_WIDTH and POWERBOLT_ICON_HEIGHT, so swapping one for
     * the other keeps the same bounds.
     */
    object PowerBoltEmpty : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("power_bolt_empty.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = POWERBOLT_ICON_HEIGHT)
    object PowerBoltFull : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("power_bolt_full.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = POWERBOLT_ICON_HEIGHT)
    /**
     * Crystal stores its bottom asset under a name without a suffix. All three crystal pieces and
     * all three egg pieces below share the CRYSTAL width and height of 0.1608 by 0.1681.
     */
    object Crystal : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("crystal_bottom.svg"), initialWidth = CRYSTAL_WIDTH, initialHeight = CRYSTAL_HEIGHT)
    object CrystalMiddle : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("crystal_middle.svg"), initialWidth = CRYSTAL_WIDTH, initialHeight = CRYSTAL_HEIGHT)
    object CrystalTop : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("crystal_top.svg"), initialWidth = CRYSTAL_WIDTH, initialHeight = CRYSTAL_HEIGHT)
    object EggBottom : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("egg_bottom.svg"), initialWidth = CRYSTAL_WIDTH, initialHeight = CRYSTAL_HEIGHT)
    object EggMiddle : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("egg_middle.svg"), initialWidth = CRYSTAL_WIDTH, initialHeight = CRYSTAL_HEIGHT)
    object EggTop : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("egg_top.svg"), initialWidth = CRYSTAL_WIDTH, initialHeight = CRYSTAL_HEIGHT)
    /**
     * Hourglass, magnet and auto-popper states in both their full and empty forms are marked
     * tintable.
     */
    object HourglassFull : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("hourglass_full.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = HOURGLASS_ICON_HEIGHT, tintable = true)
    object HourglassEmpty : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("hourglass_empty.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = HOURGLASS_ICON_HEIGHT, tintable = true)
    object MagnetFull : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("magnet_full.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = MAGNET_ICON_HEIGHT, tintable = true)
    object MagnetEmpty : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("magnet_empty.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = MAGNET_ICON_HEIGHT, tintable = true)
    /**
     * This store icon shares the magnet's width and height but leaves tintable at its default of
     * false, unlike MagnetFull and MagnetEmpty.
     */
    object StoreIconMagnet : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("store_icon_magnet.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = MAGNET_ICON_HEIGHT)
    /**
     * Both dimensions use POWERUP_ICON_WIDTH, so the popper icons are a 0.0872 square.
     */
    object AutoPopperFull : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("popper_full.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = POWERUP_ICON_WIDTH, tintable = true)
    object AutoPopperEmpty : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("popper_empty.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = POWERUP_ICON_WIDTH, tintable = true)
    /**
     * Back and front navigation images share NAVIGATION_BUTTON_SIZE, a 0.0509 square.
     */
    object NavigationButton : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("nav_button_back.svg"), initialWidth = NAVIGATION_BUTTON_SIZE, initialHeight = NAVIGATION_BUTTON_SIZE)
    object NavigationButtonFront : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("nav_button_front.svg"), initialWidth = NAVIGATION_BUTTON_SIZE, initialHeight = NAVIGATION_BUTTON_SIZE)
    object WorldButton : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("world_button.svg"), initialWidth = WORLD_BUTTON_WIDTH, initialHeight = WORLD_BUTTON_HEIGHT)
    /**
     * The only request here whose resource wraps another resource. A DropShadow is built around an
     * XML drawable, and the outer size is 0.1308 by 0.1481.
     */
    object Pointer : BitmapRequest(resource = BitmapResource.DropShadow(BitmapResource.AndroidXML(R.drawable.pointer)), initialWidth = POINTER_WIDTH, initialHeight = POINTER_HEIGHT)
    /**
     * An XML drawable at a 0.06 square, the same value as HEART_SIZE but held in its own constant.
     */
    object Alert : BitmapRequest(resource = BitmapResource.AndroidXML(R.drawable.alert), initialWidth = ALERT_SIZE, initialHeight = ALERT_SIZE)
    /**
     * A PNG marked tintable. Its height is 0.0924 over the shared power-up width of 0.0872.
     */
    object Warp : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.warp), initialWidth = POWERUP_ICON_WIDTH, initialHeight = WARP_ICON_HEIGHT, tintable = true)
    /**
     * A space-travel group runs through the nose cones below.
     */
    object SpaceStation : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("space_station.svg"), initialWidth = SPACE_STATION_WIDTH, initialHeight = SPACE_STATION_HEIGHT)
    /**
     * The boosters, ship body and front nose cone images, with and without flame, share one size
     * of 0.1161 by 0.2078. A change to INTERPLANETARY_ROCKET_WIDTH or INTERPLANETARY_ROCKET_HEIGHT
     * resizes all seven together.
     */
    object InterplanetaryBoosterLeft : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("interplanetary_booster_left.svg"), initialWidth = INTERPLANETARY_ROCKET_WIDTH, initialHeight = INTERPLANETARY_ROCKET_HEIGHT)
    object InterplanetaryBoosterRight : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("interplanetary_booster_right.svg"), initialWidth = INTERPLANETARY_ROCKET_WIDTH, initialHeight = INTERPLANETARY_ROCKET_HEIGHT)
    object InterplanetaryBoosterBehind : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("interplanetary_booster_behind.svg"), initialWidth = INTERPLANETARY_ROCKET_WIDTH, initialHeight = INTERPLANETARY_ROCKET_HEIGHT)
    object InterplanetaryShipBody : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("interplanetary_ship_body.svg"), initialWidth = INTERPLANETARY_ROCKET_WIDTH, initialHeight = INTERPLANETARY_ROCKET_HEIGHT)
    object InterplanetaryShipBodyFlame : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("interplanetary_ship_body_flame.svg"), initialWidth = INTERPLANETARY_ROCKET_WIDTH, initialHeight = INTERPLANETARY_ROCKET_HEIGHT)
    object InterplanetaryShipNoseCone : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("interplanetary_ship_nose_cone.svg"), initialWidth = INTERPLANETARY_ROCKET_WIDTH, initialHeight = INTERPLANETARY_ROCKET_HEIGHT)
    object InterplanetaryShipNoseConeFlame : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("interplanetary_ship_nose_cone_flame.svg"), initialWidth = INTERPLANETARY_ROCKET_WIDTH, initialHeight = INTERPLANETARY_ROCKET_HEIGHT)
    /**
     * The side nose cone is wide and flat, 0.672 by 0.1296, so it has its own constants instead of
     * the shared rocket size.
     */
    object InterplanetaryShipNoseConeSide : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("interplanetary_ship_nose_cone_side.svg"), initialWidth = INTERPLANETARY_ROCKET_CONE_SIDE_WIDTH, initialHeight = INTERPLANETARY_ROCKET_CONE_SIDE_HEIGHT)
    object InterplanetaryShipNoseConeSideFlame : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("interplanetary_ship_nose_cone_side_flame.svg"), initialWidth = INTERPLANETARY_ROCKET_CONE_SIDE_WIDTH, initialHeight = INTERPLANETARY_ROCKET_CONE_SIDE_HEIGHT)
    /**
     * Full-width landscape strips from here use FULL_BACKGROUND_WIDTH with their own heights.
     */
    object WaterfrontDune : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("waterfront_dune.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = WATERFRONT_DUNE_HEIGHT)
    object WaterFlowers : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("water_flowers.svg"), initialWidth = WATER_FLOWER_WIDTH, initialHeight = WATER_FLOWER_HEIGHT)
    object Water : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("water.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = WATER_HEIGHT)
    /**
     * A small ripple, 0.27929997 by 0.1515, not a full-width layer.
     */
    object Ripple : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("ripple.svg"), initialWidth = RIPPLE_WIDTH, initialHeight = RIPPLE_HEIGHT)
    object RedRock : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("red_rock.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = RED_ROCK_HEIGHT)
    object SunsetGradient : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("sunset_gradient.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = SUNSET_GRADIENT_HEIGHT)
    /**
     * At 3.3205 wide the cloud layer is more than three background widths across.
     */
    object Clouds : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("clouds.svg"), initialWidth = CLOUDS_WIDTH, initialHeight = CLOUDS_HEIGHT)
    object CloudCity : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("cloud_city.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = CLOUD_CITY_HEIGHT)
    /**
     * Nearly square, 0.1446 by 0.1447, with separate width and height constants.
     */
    object RoundAirship : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("round_airship.svg"), initialWidth = ROUND_AIRSHIP_WIDTH, initialHeight = ROUND_AIRSHIP_HEIGHT)
    object Lightning1 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("lightning_1.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = LIGHTNING_1_HEIGHT)
    object Lightning2 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("lightning_2.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = LIGHTNING_2_HEIGHT)
    /**
     * Each item request below is paired with a store icon of the same size. The item is tintable
     * and its store icon is not.
     */
    object ArtifactItem : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("artifact_item.svg"), initialWidth = ARTIFACT_ITEM_WIDTH, initialHeight = ARTIFACT_HEIGHT, tintable = true)
    object StoreIconArtifact : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("store_icon_artifact.svg"), initialWidth = ARTIFACT_ITEM_WIDTH, initialHeight = ARTIFACT_HEIGHT)
    /**
     * The spawner item takes the HOURGLASS_ITEM sizes, 0.0976 by 0.1463.
     */
    object SpawnerItem : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("spawner_item.svg"), initialWidth = HOURGLASS_ITEM_WIDTH, initialHeight = HOURGLASS_ITEM_HEIGHT, tintable = true)
    object StoreIconSpawner : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("store_icon_spawner.svg"), initialWidth = HOURGLASS_ITEM_WIDTH, initialHeight = HOURGLASS_ITEM_HEIGHT)
    /**
     * A square item at AUTOPOPPER_ITEM_SIZE, 0.1079.
     */
    object PopperItem : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("popper_item.svg"), initialWidth = AUTOPOPPER_ITEM_SIZE, initialHeight = AUTOPOPPER_ITEM_SIZE, tintable = true)
    object StoreIconPopper : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("store_icon_popper.svg"), initialWidth = AUTOPOPPER_ITEM_SIZE, initialHeight = AUTOPOPPER_ITEM_SIZE)
    /**
     * All four egg images share the power-up width and EGG_ICON_HEIGHT, 0.0872 by 0.0902, and all
     * are tintable.
     */
    object Egg : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("egg.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = EGG_ICON_HEIGHT, tintable = true)
    object EggShade : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("egg_shade.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = EGG_ICON_HEIGHT, tintable = true)
    object EggSmoke : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("egg_smoke.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = EGG_ICON_HEIGHT, tintable = true)
    object EggSmokeBig : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("egg_smoke_big.svg"), initialWidth = POWERUP_ICON_WIDTH, initialHeight = EGG_ICON_HEIGHT, tintable = true)
    /**
     * A full-width PNG layer 0.3453 tall.
     */
    object UnderwaterStones : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.underwater_stones), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = UNDERWATER_STONES_HEIGHT)
    /**
     * Slightly wider than the full background, 1.204 by 1.2235.
     */
    object Sun : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("sun.svg"), initialWidth = SUN_WIDTH, initialHeight = SUN_HEIGHT)
    object Shade : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("shade.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = SHADE_HEIGHT)
    /**
     * The top of the horizon comes from a PNG at 3.7046 tall. The bottom comes from an SVG at
     * 1.2368, so the two halves use different loaders.
     */
    object HorizonTop : BitmapRequest(resource = BitmapResource.AndroidPng(R.drawable.horizon_top), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = HORIZON_TOP_HEIGHT)
    object HorizonBottom : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("horizon_bottom.svg"), initialWidth = FULL_BACKGROUND_WIDTH, initialHeight = HORIZON_BOTTOM_HEIGHT)
    /**
     * The bank images share BANK_ITEM_SIZE, a 0.15 square. Only BankUpgrade is tintable.
     */
    object BankVault : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("bank_vault.svg"), initialWidth = BANK_ITEM_SIZE, initialHeight = BANK_ITEM_SIZE)
    object BankUpgrade : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("bank_upgrade.svg"), initialWidth = BANK_ITEM_SIZE, initialHeight = BANK_ITEM_SIZE, tintable = true)
    object StoreIconBankUpgrade : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("store_icon_bank_upgrade.svg"), initialWidth = BANK_ITEM_SIZE, initialHeight = BANK_ITEM_SIZE)
    /**
     * A character drawn in several poses. Every pose shares KYLE_WIDTH and KYLE_HEIGHT, 0.3362 by
     * 0.4102, so switching poses keeps the same bounds.
     */
    object Kyle : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("kyle.svg"), initialWidth = KYLE_WIDTH, initialHeight = KYLE_HEIGHT)
    object KyleIn : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("kyle_in.svg"), initialWidth = KYLE_WIDTH, initialHeight = KYLE_HEIGHT)
    object KyleOut1 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("kyle_out_1.svg"), initialWidth = KYLE_WIDTH, initialHeight = KYLE_HEIGHT)
    object KyleOut2 : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("kyle_out_2.svg"), initialWidth = KYLE_WIDTH, initialHeight = KYLE_HEIGHT)
    /**
     * Loads the same SVG as the first pose at half size. 0.3362 / 2 = 0.1681 wide and 0.4102 / 2 =
     * 0.2051 tall, and the division happens at compile time because both operands are constants.
     */
    object LittleKyle : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("kyle.svg"), initialWidth = KYLE_WIDTH / 2, initialHeight = KYLE_HEIGHT / 2)
    object KyleShockedLeft : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("kyle_shocked_left.svg"), initialWidth = KYLE_WIDTH, initialHeight = KYLE_HEIGHT)
    object KyleShockedRight : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("kyle_shocked_right.svg"), initialWidth = KYLE_WIDTH, initialHeight = KYLE_HEIGHT)
    /**
     * Loaded as a 9-patch from a drawable id, at a 0.9 square.
     */
    object TextBox : BitmapRequest(resource = BitmapResource.Android9PatchAsset(R.drawable.textbox), initialWidth = TEXT_BOX_WIDTH, initialHeight = TEXT_BOX_HEIGHT)
    /**
     * The first request that is not a singleton. As a data class it gets equals and hashCode from
     * text and shadowLayer, so two instances built from equal values are equal. shadowLayer
     * defaults to ShadowLayer.TextBox. Width stays at the default 0.27 and height is 0.27 / 2 =
     * 0.135.
     */
    data class TextBitmapRequest(private val text: Text, private val shadowLayer: ShadowLayer = ShadowLayer.TextBox) : BitmapRequest(resource = BitmapResource.TextBitmap(text, shadowLayer), initialHeight = DEFAULT_OBJECT_SIZE / 2)
    /**
     * Built from a Currency value and compared by that value, as a data class. Both dimensions
     * keep the 0.27 default.
     */
    data class CurrencyBitmapRequest(private val currency: Currency) : BitmapRequest(resource = BitmapResource.CurrencyTextBitmap(currency))
    /**
     * From here a run of requests gives no size and falls back to the 0.27 square.
     */
    object PopStars : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("pop_stars.svg"))
    object PopStarsBetter : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("pop_stars_better.svg"))
    /**
     * The upgrade images come in pairs. The upgrade itself is tintable and its store icon is not.
     * Both keep the default 0.27 size except StoreIconBonusCreatureUpgrade.
     */
    object BetterCreatureUpgrade : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("incremental_upgrade.svg"), tintable = true)
    object StoreIconBetterCreatureUpgrade : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("store_icon_incremental_upgrade.svg"))
    object FusionDiamondUpgrade : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("incremental_diamond_upgrade.svg"), tintable = true)
    object StoreIconFusionDiamondUpgrade : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("store_icon_incremental_diamond_upgrade.svg"))
    object BonusCreatureUpgrade : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("bonus_spawn_upgrade.svg"), tintable = true)
    /**
     * Unlike the other store icons in this run, this one sets STORE_ICON_SIZE, so it is 0.1526
     * square instead of 0.27.
     */
    object StoreIconBonusCreatureUpgrade : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("store_icon_bonus_spawn_upgrade.svg"), initialWidth = STORE_ICON_SIZE, initialHeight = STORE_ICON_SIZE)
    /**
     * The three sprite images share one size, 0.1007 by 0.1017. Only the first is tintable.
     */
    object Sprite : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("sprite.svg"), initialWidth = SPRITE_WIDTH, initialHeight = SPRITE_HEIGHT, tintable = true)
    object StoreIconSprite : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("store_icon_sprite.svg"), initialWidth = SPRITE_WIDTH, initialHeight = SPRITE_HEIGHT)
    object SpriteDust : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("sprite_dust.svg"), initialWidth = SPRITE_WIDTH, initialHeight = SPRITE_HEIGHT)
    /**
     * MergeGlow keeps the 0.27 default. The energized and charged glows use MERGE_PARTICLE_SIZE,
     * 0.54, which is exactly twice that.
     */
    object MergeGlow : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("merge_glow.svg"))
    object EnergizedGlow : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("energized_glow.svg"), initialWidth = MERGE_PARTICLE_SIZE, initialHeight = MERGE_PARTICLE_SIZE)
    object ChargedGlow : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("charged_glow.svg"), initialWidth = MERGE_PARTICLE_SIZE, initialHeight = MERGE_PARTICLE_SIZE)
    /**
     * Empty and full bars share a size of 0.6892 by 0.0478, so either can be drawn in the same
     * bounds.
     */
    object EnergyBarEmpty : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("energy_bar_empty.svg"), initialWidth = ENERGY_BAR_WIDTH, initialHeight = ENERGY_BAR_HEIGHT)
    object EnergyBarFull : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("energy_bar_full.svg"), initialWidth = ENERGY_BAR_WIDTH, initialHeight = ENERGY_BAR_HEIGHT)
    /**
     * These four requests give no size and are 0.27 square.
     */
    object InstantSpawn : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("instant_spawn.svg"))
    /**
     * Uses the same SVG file as the character poses above, but at the default 0.27 square instead
     * of their size.
     */
    object AlienHelper : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("kyle.svg"))
    object Energy100X : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("100x_energy.svg"))
    object VortexRing : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("vortex.svg"))
    /**
     * Full and empty hearts share HEART_SIZE, a 0.06 square.
     */
    object HeartFull : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("heart_full.svg"), initialWidth = HEART_SIZE, initialHeight = HEART_SIZE)
    object HeartEmpty : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("heart_empty.svg"), initialWidth = HEART_SIZE, initialHeight = HEART_SIZE)
    object CheckMark : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("checkmark.svg"), initialWidth = CHECK_MARK_SIZE, initialHeight = CHECK_MARK_SIZE)
    /**
     * An XML drawable at the default 0.27 square.
     */
    object SunRays : BitmapRequest(resource = BitmapResource.AndroidXML(R.drawable.ic_merge_dialog_sun_rays))
    /**
     * Both star layers are 1.0 by 1.0, a square as wide as a full background.
     */
    object StarsLayerOne : BitmapRequest(resource = BitmapResource.AndroidXML(R.drawable.ic_merge_dialog_stars_layer1), initialWidth = 1f, initialHeight = 1f)
    object StarsLayerTwo : BitmapRequest(resource = BitmapResource.AndroidXML(R.drawable.ic_merge_dialog_stars_layer2), initialWidth = 1f, initialHeight = 1f)
    /**
     * A 0.135 square. That equals half the default size, but it is set by its own constant.
     */
    object DiamondPlusTwo : BitmapRequest(resource = BitmapResource.AndroidSvgAsset("diamond_plus_two.svg"), initialWidth = DIAMOND_PLUS_TWO_SIZE, initialHeight = DIAMOND_PLUS_TWO_SIZE)

    /**
     * All sizes are const vals, inlined wherever they are used at compile time. The requests above
     * can refer to them even though the companion is declared last, with no
     * order-of-initialisation concerns.
     */
    companion object {
        // The only constant not marked private, so code outside this class can read it. Changing
        // it resizes every background that uses it.
        const val BACKGROUND_HEIGHT = 1.777f
        // Era backgrounds that do not share the 1.777 height.
        private const val BACKGROUND_5_HEIGHT = 1.6987232f
        private const val BACKGROUND_6_HEIGHT = 1.0926772f
        // Heights for the B layers; each is paired with FULL_BACKGROUND_WIDTH, 1.0.
        private const val BACKGROUND_1B_HEIGHT = 1.22f
        private const val BACKGROUND_2B_HEIGHT = 1.29f
        private const val BACKGROUND_3B_HEIGHT = 0.9445f
        // The smallest background height, making layer 5B a thin strip.
        private const val BACKGROUND_5B_HEIGHT = 0.07827685f
        private const val BACKGROUND_5C_HEIGHT = 0.9016f
        private const val BACKGROUND_6B_HEIGHT = 1.7534f
        private const val BACKGROUND_7B_HEIGHT = 1.0347f
        private const val BACKGROUND_8B_HEIGHT = 3.9558f
        private const val BACKGROUND_9B_HEIGHT = 2.3249f
        private const val BACKGROUND_10B_HEIGHT = 1.3304f
        private const val BACKGROUND_11B_HEIGHT = 2.7766f
        private const val BACKGROUND_12B_HEIGHT = 5.7598f
        private const val BACKGROUND_13B_HEIGHT = 1.3229f
        private const val BACKGROUND_14B_HEIGHT = 1.3077f
        private const val BACKGROUND_15B_HEIGHT = 1.3107f
        private const val BACKGROUND_16B_HEIGHT = 2.4297f
        // The fallback used by the constructor when a request gives no width or height, and halved
        // for the text bitmap height.
        private const val DEFAULT_OBJECT_SIZE = 0.27f
        // The width shared by every full-screen layer. Because it is 1.0, other sizes read as
        // fractions or multiples of it: 0.27 is 27 percent of a background width.
        private const val FULL_BACKGROUND_WIDTH = 1.0f
        // Tree hill heights increase with the index.
        private const val TREE_HILL_ONE_HEIGHT = 0.2948f
        private const val TREE_HILL_TWO_HEIGHT = 0.6291f
        private const val TREE_HILL_THREE_HEIGHT = 0.7759f
        private const val TREE_HILL_FOUR_HEIGHT = 0.9393f
        private const val TREE_HILL_FIFTH_HEIGHT = 1.1506f
        private const val TREE_HILL_SIXTH_HEIGHT = 1.2536f
        // Bacteria sizes are reused by all four bacteria requests.
        private const val BACTERIA_WIDTH = 0.23518f
        private const val BACTERIA_HEIGHT = 0.2287f
        // An alias, not a copy of the number, so the two widths stay equal when BACTERIA_WIDTH
        // changes.
        private const val MICROBE_WIDTH = BACTERIA_WIDTH
        private const val MICROBE_HEIGHT = 0.18518f
        private const val MITOCHONDRIA_WIDTH = 0.23611f
        private const val MITOCHONDRIA_HEIGHT = 0.22407f
        private const val STARFISH_WIDTH = 0.24907f
        private const val STARFISH_HEIGHT = 0.24074f
        private const val FISH_WIDTH = 0.34166f
        private const val FISH_HEIGHT = 0.18148f
        private const val WALKING_FISH_WIDTH = 0.13703f
        private const val WALKING_FISH_HEIGHT = 0.3037f
        private const val SALAMANDER_WIDTH = 0.24722f
        private const val SALAMANDER_HEIGHT = 0.26203f
        // Holds the same number as BACTERIA_HEIGHT but is a separate constant, so editing one
        // leaves the other unchanged.
        private const val LIZARD_HEIGHT = 0.2287f
        private const val LIZARD_WIDTH = 0.28611f
        private const val RODENT_WIDTH = 0.26851f
        private const val RODENT_HEIGHT = 0.2f
        // One constant for both orb dimensions.
        private const val ORB_SIZE = 0.22f
        // Same number as ARTIFACT_ITEM_WIDTH, 0.1079, but defined separately.
        private const val AUTOPOPPER_ITEM_SIZE = 0.1079f
        // Decoration sizes, one pair per request.
        private const val DAMSELFLY_WIDTH = 0.281f
        private const val DAMSELFLY_HEIGHT = 0.426f
        private const val DANDELION_WIDTH = 0.250f
        private const val DANDELION_HEIGHT = 0.190f
        private const val CATTAIL_LEFT_WIDTH = 0.1653f
        private const val CATTAIL_LEFT_HEIGHT = 0.5615f
        private const val CATTAIL_RIGHT_WIDTH = 0.2156f
        private const val CATTAIL_RIGHT_HEIGHT = 0.5435f
        private const val WATER_LILLY_WIDTH = 0.8975f
        private const val WATER_LILLY_HEIGHT = 0.7758f
        // Wider than a full background.
        private const val FOG_WIDTH = 1.8399f
        private const val FOG_HEIGHT = 0.5404f
        // The close and distant bird sizes keep a height-to-width ratio of about 1.237.
        private const val CLOSE_BIRDS_WIDTH = 0.1486f
        private const val CLOSE_BIRDS_HEIGHT = 0.1838f
        private const val DISTANT_BIRDS_WIDTH = 0.0891f
        private const val DISTANT_BIRDS_HEIGHT = 0.1102f
        // The 0.1526 square shared by the store icons.
        private const val STORE_ICON_SIZE = 0.1526f
        // About twice the background width.
        private const val CONSTELLATION_SIZE = 1.9919f
        private const val TUMBLEWEED_WIDTH = 0.1584f
        private const val TUMBLEWEED_HEIGHT = 0.1488f
        private const val DANDELION_SEED_WIDTH = 0.0214f
        private const val DANDELION_SEED_HEIGHT = 0.0205f
        private const val LEAF_WIDTH = 0.1809f
        private const val LEAF_HEIGHT = 0.1049f
        private const val GIFT_WIDTH = 0.20555f
        private const val GIFT_HEIGHT = 0.23796f
        // Fox sizes. Some pairs list height first and some width first; each request names the
        // right one explicitly.
        private const val CANYON_FOX_HEIGHT = 0.31944f
        private const val CANYON_FOX_WIDTH = 0.19351f
        private const val ARCTIC_FOX_WIDTH = 0.25555f
        // Paired with ARCTIC_FOX_WIDTH in the ArcticFox request.
        private const val ARCTIF_FOX_HEIGHT = 0.20555f
        private const val RED_FOX_HEIGHT = 0.30925f
        private const val RED_FOX_WIDTH = 0.36759f
        private const val SWIFT_FOX_HEIGHT = 0.29629f
        private const val SWIFT_FOX_WIDTH = 0.34166f
        private const val AMETRINE_FOX_HEIGHT = 0.33796f
        private const val AMETRINE_FOX_WIDTH = 0.22407f
        private const val CIRCUIT_FOX_WIDTH = 0.26574f
        private const val CIRCUIT_FOX_HEIGHT = 0.33888f
        private const val MECHA_FOX_WIDTH = 0.49537f
        private const val MECHA_FOX_HEIGHT = 0.46666f
        private const val BIONIC_FOX_WIDTH = 0.27685f
        private const val BIONIC_FOX_HEIGHT = 0.37129f
        private const val CYBORG_FOX_WIDTH = 0.39166f
        private const val CYBORG_FOX_HEIGHT = 0.34537f
        private const val CLOCKWORK_FOX_WIDTH = 0.51666f
        private const val CLOCKWORK_FOX_HEIGHT = 0.32685f
        private const val ZENITH_FOX_WIDTH = 0.51388f
        private const val ZENITH_FOX_HEIGHT = 0.63981f
        // Sizes for the reptile, bird and owl line.
        private const val TUATARA_WIDTH = 0.21875f
        private const val TUATARA_HEIGHT = 0.15937f
        private const val THECODONT_WIDTH = 0.37109f
        private const val THECODONT_HEIGHT = 0.23515f
        private const val EORAPTOR_WIDTH = 0.3664f
        private const val EORAPTOR_HEIGHT = 0.32734f
        private const val ARCHAEOPTERYX_WIDTH = 0.40781f
        private const val ARCHAEOPTERYX_HEIGHT = 0.39062f
        private const val WONDER_CHICKEN_WIDTH = 0.18515f
        private const val WONDER_CHICKEN_HEIGHT = 0.25703f
        // Owl sizes; barn owl is the widest at 0.70468.
        private const val PREHISTORIC_OWL_WIDTH = 0.25859f
        private const val PREHISTORIC_OWL_HEIGHT = 0.30312f
        private const val SAW_WHET_OWL_WIDTH = 0.13359f
        private const val SAW_WHET_OWL_HEIGHT = 0.16718f
        private const val WHITE_FACED_OWL_WIDTH = 0.39687f
        private const val WHITE_FACED_OWL_HEIGHT = 0.28906f
        private const val SNOWY_OWL_WIDTH = 0.31015f
        private const val SNOWY_OWL_HEIGHT = 0.25312f
        private const val LONG_EARED_OWL_WIDTH = 0.31328f
        private const val LONG_EARED_OWL_HEIGHT = 0.36171f
        private const val TAWNY_FISH_OWL_WIDTH = 0.20078f
        private const val TAWNY_FISH_OWL_HEIGHT = 0.25781f
        private const val BARN_OWL_WIDTH = 0.70468f
        private const val BARN_OWL_HEIGHT = 0.33359f
        private const val JETPACK_OWL_WIDTH = 0.35213f
        private const val JETPACK_OWL_HEIGHT = 0.38871f
        private const val MECHA_OWL_WIDTH = 0.36585f
        private const val MECHA_OWL_HEIGHT = 0.43673f
        private const val AUGMENTED_OWL_WIDTH = 0.29878f
        private const val AUGMENTED_OWL_HEIGHT = 0.3003f
        private const val STEAMPUNK_OWL_WIDTH = 0.59298f
        private const val STEAMPUNK_OWL_HEIGHT = 0.4192f
        // Used by the FusionOwl request.
        private const val BIOMECHANICAL_OWL_WIDTH = 0.21341f
        private const val BIOMECHANICAL_OWL_HEIGHT = 0.36051f
        private const val MEGAWATT_OWL_WIDTH = 0.58384f
        private const val MEGAWATT_OWL_HEIGHT = 0.49085f
        // Arthropod sizes.
        private const val LOBOPOD_WIDTH = 0.41308f
        private const val LOBOPOD_HEIGHT = 0.21508f
        private const val TRILOBITE_WIDTH = 0.29994f
        private const val TRILOBITE_HEIGHT = 0.28226f
        private const val GIANT_SHRIMP_WIDTH = 0.25515f
        private const val GIANT_SHRIMP_HEIGHT = 0.44843f
        private const val PTERYGOTUS_WIDTH = 0.28663f
        private const val PTERYGOTUS_HEIGHT = 0.31379f
        private const val THYSANURA_WIDTH = 0.35527f
        private const val THYSANURA_HEIGHT = 0.31506f
        private const val DRAGONFLY_WIDTH = 0.42126f
        private const val DRAGONFLY_HEIGHT = 0.31737f
        private const val HEXAPOD_WIDTH = 0.44652f
        private const val HEXAPOD_HEIGHT = 0.33017f
        // Dragon sizes, generally the largest of the creature constants.
        private const val FAE_DRAGON_WIDTH = 0.62145f
        private const val FAE_DRAGON_HEIGHT = 0.52329f
        private const val FIRST_DRAGON_WIDTH = 0.72082f
        private const val FIRST_DRAGON_HEIGHT = 0.63091f
        private const val WYVERN_WIDTH = 0.62141f
        private const val WYVERN_HEIGHT = 0.48454f
        private const val AMPHITHERE_WIDTH = 0.51698f
        private const val AMPHITHERE_HEIGHT = 0.46515f
        private const val AMPHISBAENA_WIDTH = 0.54326f
        private const val AMPHISBAENA_HEIGHT = 0.50005f
        private const val QUADRA_DRAGON_WIDTH = 0.62188f
        private const val QUADRA_DRAGON_HEIGHT = 0.54311f
        private const val HYDRA_DRAGON_WIDTH = 0.58062f
        private const val HYDRA_DRAGON_HEIGHT = 0.53299f
        private const val SEA_DRAGON_WIDTH = 0.57466f
        private const val SEA_DRAGON_HEIGHT = 0.53131f
        private const val LINDWORM_WIDTH = 0.4127f
        private const val LINDWORM_HEIGHT = 0.41024f
        private const val CYBORG_DRAGON_WIDTH = 0.66504f
        private const val CYBORG_DRAGON_HEIGHT = 0.54836f
        private const val STEAMPUNK_DRAGON_WIDTH = 0.64677f
        private const val STEAMPUNK_DRAGON_HEIGHT = 0.53548f
        private const val SOLAR_DRAGON_WIDTH = 0.50115f
        private const val SOLAR_DRAGON_HEIGHT = 0.53441f
        // Narrow and tall: height about 3.2 times width.
        private const val URANIUM_DRAGON_WIDTH = 0.19395f
        private const val URANIUM_DRAGON_HEIGHT = 0.62018f
        // One constant used for both dragon dimensions.
        private const val POLARIZED_DRAGON_SIZE = 0.59228f
        // Fish and shark sizes.
        private const val HAGFISH_WIDTH = 0.34787f
        private const val HAGFISH_HEIGHT = 0.18407f
        private const val ACANTHODIAN_WIDTH = 0.51982f
        private const val ACANTHODIAN_HEIGHT = 0.12722f
        private const val CHIMAERA_WIDTH = 0.46836f
        private const val CHIMAERA_HEIGHT = 0.28332f
        private const val LEONODUS_WIDTH = 0.46492f
        private const val LEONODUS_HEIGHT = 0.27883f
        private const val CLADOSELACHE_WIDTH = 0.53601f
        private const val CLADOSELACHE_HEIGHT = 0.27135f
        private const val STETHACANTHUS_WIDTH = 0.53118f
        private const val STETHACANTHUS_HEIGHT = 0.30544f
        private const val EDESTUS_HEINRICHI_WIDTH = 0.30234f
        private const val EDESTUS_HEINRICHI_HEIGHT = 0.40289f
        private const val HELICOPRION_WIDTH = 0.51213f
        private const val HELICOPRION_HEIGHT = 0.29483f
        private const val MEGALODON_WIDTH = 0.78651f
        private const val MEGALODON_HEIGHT = 0.36728f
        private const val HAMMERHEAD_WIDTH = 0.60284f
        private const val HAMMERHEAD_HEIGHT = 0.31033f
        private const val GREAT_WHITE_WIDTH = 0.52578f
        private const val GREAT_WHITE_HEIGHT = 0.4186f
        private const val WHALE_SHARK_WIDTH = 0.60865f
        private const val WHALE_SHARK_HEIGHT = 0.38617f
        private const val LEOPARD_SHARK_WIDTH = 0.61328f
        private const val LEOPARD_SHARK_HEIGHT = 0.33884f
        private const val ANGEL_SHARK_WIDTH = 0.6166f
        private const val ANGEL_SHARK_HEIGHT = 0.44673f
        private const val THRESHER_SHARK_WIDTH = 0.55169f
        private const val THRESHER_SHARK_HEIGHT = 0.41145f
        private const val STEAM_JET_SHARK_WIDTH = 0.31197f
        private const val STEAM_JET_SHARK_HEIGHT = 0.47328f
        private const val MECHA_SHARK_WIDTH = 0.5048f
        private const val MECHA_SHARK_HEIGHT = 0.56526f
        private const val CYBER_SAW_SHARK_WIDTH = 0.505f
        private const val CYBER_SAW_SHARK_HEIGHT = 0.29328f
        private const val TITANIUM_SHARK_WIDTH = 0.60742f
        private const val TITANIUM_SHARK_HEIGHT = 0.28134f
        private const val STEAMPUNK_SHARK_WIDTH = 0.63114f
        private const val STEAMPUNK_SHARK_HEIGHT = 0.43592f
        private const val DEUTERIUM_SHARK_WIDTH = 0.66121f
        private const val DEUTERIUM_SHARK_HEIGHT = 0.27073f
        // Interface sizes start here.
        private const val MENU_ICON_WIDTH = 0.1109f
        private const val MENU_ICON_HEIGHT = 0.1059f
        // The height shared by the three top displays.
        private const val DISPLAY_HEIGHT = 0.1253f
        private const val DIAMOND_DISPLAY_WIDTH = 0.2678f
        private const val DIAMOND_WIDTH = 0.0639f
        private const val DIAMOND_HEIGHT = 0.0581f
        private const val GOLD_RATE_DISPLAY_WIDTH = 0.3255f
        private const val BANK_DISPLAY_WIDTH = 0.3643f
        // The small energy square, also used by X2 and EnergyColored.
        private const val ENERGY_SIZE = 0.0548f
        // Equal to FULL_BACKGROUND_WIDTH, so EnergyBig spans a full background width.
        private const val ENERGY_BIG_SIZE = 1f
        private const val AD_ICON_HEIGHT = 0.05185f
        private const val AD_ICON_WIDTH = 0.07592f
        // Shared by the rocket body and its fire.
        private const val ROCKET_BODY_WIDTH = 0.0624f
        private const val ROCKET_BODY_HEIGHT = 0.0277f
        // Shared by the three crystal pieces and the three egg pieces.
        private const val CRYSTAL_WIDTH = 0.1608f
        private const val CRYSTAL_HEIGHT = 0.1681f
        // Shared by the four egg power-up images.
        private const val EGG_ICON_HEIGHT = 0.0902f
        // Hourglass icon height. It holds the same number as POWERBOLT_ICON_HEIGHT but is a
        // separate constant.
        private const val HOURGLASS_ICON_HEIGHT = 0.1312f
        private const val HOURGLASS_ITEM_WIDTH = 0.0976f
        // The uppercase F suffix is the same Float literal marker as lowercase f.
        private const val HOURGLASS_ITEM_HEIGHT = 0.1463F
        private const val ARTIFACT_ITEM_WIDTH = 0.1079f
        private const val ARTIFACT_HEIGHT = 0.1164f
        private const val MAGNET_ICON_HEIGHT = 0.1302f
        // The width shared by the power-up icons, including both dimensions of the auto-popper
        // icons.
        private const val POWERUP_ICON_WIDTH = 0.0872f
        private const val POWERBOLT_ICON_HEIGHT = 0.1312f
        private const val WARP_ICON_HEIGHT = 0.0924f
        // Outer size of the drop-shadowed pointer.
        private const val POINTER_WIDTH = 0.1308f
        private const val POINTER_HEIGHT = 0.1481f
        private const val WORLD_BUTTON_WIDTH = 0.0511f
        private const val WORLD_BUTTON_HEIGHT = 0.0951f
        // Both dimensions of the two navigation images.
        private const val NAVIGATION_BUTTON_SIZE = 0.0509f
        private const val SPACE_STATION_WIDTH = 0.4197f
        private const val SPACE_STATION_HEIGHT = 0.4048f
        // Shared by the boosters, ship body and front nose cone images.
        private const val INTERPLANETARY_ROCKET_WIDTH = 0.1161f
        private const val INTERPLANETARY_ROCKET_HEIGHT = 0.2078f
        // The flat side cone is nearly six times as wide as the other rocket parts, 0.672 against
        // 0.1161.
        private const val INTERPLANETARY_ROCKET_CONE_SIDE_WIDTH = 0.672f
        private const val INTERPLANETARY_ROCKET_CONE_SIDE_HEIGHT = 0.1296f
        // Horizon heights; the top layer is almost three times as tall as the bottom one.
        private const val HORIZON_TOP_HEIGHT = 3.7046f
        private const val HORIZON_BOTTOM_HEIGHT = 1.2368f
        // Sun and shade sizes.
        private const val SUN_WIDTH = 1.204f
        private const val SUN_HEIGHT = 1.2235f
        private const val SHADE_HEIGHT = 1.3501f
        // Full-width landscape strip heights, and the water flower and ripple sizes.
        private const val WATERFRONT_DUNE_HEIGHT = 0.8818f
        private const val WATER_FLOWER_WIDTH = 0.293f
        private const val WATER_FLOWER_HEIGHT = 0.2505f
        private const val WATER_HEIGHT = 0.9743f
        private const val UNDERWATER_STONES_HEIGHT = 0.3453f
        private const val RIPPLE_WIDTH = 0.27929997f
        private const val RIPPLE_HEIGHT = 0.1515f
        private const val RED_ROCK_HEIGHT = 0.7184f
        // Sky layer sizes; clouds are more than three background widths across.
        private const val SUNSET_GRADIENT_HEIGHT = 2.0871f
        private const val CLOUDS_WIDTH = 3.3205f
        private const val CLOUDS_HEIGHT = 2.1436f
        private const val CLOUD_CITY_HEIGHT = 2.7098f
        // Heights for the two full-width lightning layers.
        private const val LIGHTNING_1_HEIGHT = 0.9964f
        private const val LIGHTNING_2_HEIGHT = 1.0998f
        // The round airship's near-square size.
        private const val ROUND_AIRSHIP_WIDTH = 0.1446f
        private const val ROUND_AIRSHIP_HEIGHT = 0.1447f
        // The 0.15 square shared by the three bank requests.
        private const val BANK_ITEM_SIZE = 0.15f
        // Base character size. Five poses use it directly, and the half-size request divides both
        // values by 2.
        private const val KYLE_WIDTH = 0.3362f
        private const val KYLE_HEIGHT = 0.4102f
        // The 9-patch text box is set to a 0.9 square.
        private const val TEXT_BOX_WIDTH = 0.9f
        private const val TEXT_BOX_HEIGHT = 0.9f
        // Twice DEFAULT_OBJECT_SIZE, 0.54, used by the energized and charged glows.
        private const val MERGE_PARTICLE_SIZE = 0.54f
        // Shared by the empty and full energy bars.
        private const val ENERGY_BAR_WIDTH = 0.6892f
        private const val ENERGY_BAR_HEIGHT = 0.0478f
        // Same number as ALERT_SIZE, 0.06, but defined separately.
        private const val HEART_SIZE = 0.06f
        private const val CHECK_MARK_SIZE = 0.1018f
        private const val ALERT_SIZE = 0.06f
        // Shared by the sprite, its store icon and the sprite dust.
        private const val SPRITE_WIDTH = 0.1007f
        private const val SPRITE_HEIGHT = 0.1017f
        // Numerically half the default size, but defined on its own.
        private const val DIAMOND_PLUS_TWO_SIZE = 0.135f
    }
}
