/*
 * Defines the fixed evolution chain of creature models. Each singleton object names its successor
 * in nextCreature and carries a bitmap request, a background home, description text and a JSON
 * type. Each also overrides level with a number one higher than that of the creature before it,
 * from 1 for Bacteria to 92 for DeuteriumShark, spread over homes Era1 to Era16. The compareTo
 * operator orders any two creatures by that number alone. Orb wraps another model instead of
 * joining the chain, taking the wrapped model as its successor and borrowing its home. Because
 * each constructor argument names the next object, first access to an early object initializes
 * every later one in turn down to the end of the chain.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.TextResource
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Type

/**
 * Base for every creature model. The constructor forwards the bitmap request, a PositionAttributes
 * built from true and the given zLayer, and the description to GameObjectModel, and derives the id
 * from jsonType, so two creatures built with the same jsonType get the same id. Without arguments
 * the description is Description(Text()) and zLayer is -6; Orb passes -3 and no description.
 * nextCreature is typed as GameObjectModel rather than Creature, which lets Orb point at any
 * wrapped model and DeuteriumShark point at GameObjectModel.ERROR.
 */
open class Creature(
    val nextCreature: GameObjectModel,
    bitmapRequest: BitmapRequest,
    override val home: Home,
    override val jsonType: Type,
    description: Description = Description(Text()),
    zLayer: Int = -6
) : GameObjectModel(
    bitmapRequest,
    PositionAttributes(true, zLayer = zLayer),
    description,
    id = GameObjectModelId.Creature(jsonType)
), Parent {

    /**
     * Default that applies only to a subclass that does not override it; every object below
     * overrides it, Orb with 0 and the chain with 1 to 92. The base constructor does not read
     * level, and that matters: while the superclass initializer runs, a subclass's overriding
     * field is not yet assigned, so a read there would see 0.
     */
    open val level: Int = LVL1

    /**
     * Every creature links to Heart unless it overrides this list. Orb replaces the list outright,
     * so an orb carries its star and glow models and not Heart.
     */
    override val linkedModels = LinkedModels(listOf(Heart))
    /**
     * Orders creatures by level only and returns -1, 0 or 1, which makes <, >, <= and >= usable
     * between two Creature values. Example: Fish (level 5) compared with Lizard (level 8) takes
     * the first branch and returns -1, so Fish < Lizard is true. Two Orb instances both have level
     * 0 and compare as 0, even when they wrap different models and are therefore unequal as data
     * classes.
     */
    operator fun compareTo(model: Creature): Int {
        return if (level < model.level) -1 else if (level > model.level) 1 else 0
    }

    /**
     * Level numbers for the chain. They are private, so code outside Creature reads a creature's
     * rank through level rather than through these names. Each LVLn equals n and is assigned by
     * exactly one object below, and LVL1 also serves as the base default for level.
     */
    companion object {
        /**
         * Rank given to Orb, one below Bacteria, so every orb compares lower than every creature
         * in the chain.
         */
        private const val NOLEVEL = 0
        /**
         * Start of the chain (Bacteria) and the value level takes in a subclass that does not
         * override it.
         */
        private const val LVL1 = 1
        private const val LVL2 = 2
        private const val LVL3 = 3
        private const val LVL4 = 4
        private const val LVL5 = 5
        private const val LVL6 = 6
        private const val LVL7 = 7
        private const val LVL8 = 8
        private const val LVL9 = 9
        private const val LVL10 = 10
        private const val LVL11 = 11

        private const val LVL12 = 12
        private const val LVL13 = 13
        private const val LVL14 = 14
        private const val LVL15 = 15
        private const val LVL16 = 16
        private const val LVL17 = 17
        private const val LVL18 = 18
        private const val LVL19 = 19
        private const val LVL20 = 20
        private const val LVL21 = 21
        private const val LVL22 = 22
        private const val LVL23 = 23
        private const val LVL24 = 24
        private const val LVL25 = 25
        private const val LVL26 = 26
        private const val LVL27 = 27
        private const val LVL28 = 28
        private const val LVL29 = 29
        private const val LVL30 = 30
        private const val LVL31 = 31
        private const val LVL32 = 32
        private const val LVL33 = 33
        private const val LVL34 = 34
        private const val LVL35 = 35
        private const val LVL36 = 36
        private const val LVL37 = 37
        private const val LVL38 = 38
        private const val LVL39 = 39
        private const val LVL40 = 40
        private const val LVL41 = 41
        private const val LVL42 = 42
        private const val LVL43 = 43
        private const val LVL44 = 44
        private const val LVL45 = 45
        private const val LVL46 = 46
        private const val LVL47 = 47
        private const val LVL48 = 48
        private const val LVL49 = 49
        private const val LVL50 = 50
        private const val LVL51 = 51
        private const val LVL52 = 52
        private const val LVL53 = 53
        private const val LVL54 = 54
        private const val LVL55 = 55
        private const val LVL56 = 56
        private const val LVL57 = 57
        private const val LVL58 = 58
        private const val LVL59 = 59
        private const val LVL60 = 60
        private const val LVL61 = 61
        private const val LVL62 = 62
        private const val LVL63 = 63
        private const val LVL64 = 64
        private const val LVL65 = 65
        private const val LVL66 = 66
        private const val LVL67 = 67
        private const val LVL68 = 68
        private const val LVL69 = 69
        private const val LVL70 = 70
        private const val LVL71 = 71
        private const val LVL72 = 72
        private const val LVL73 = 73
        private const val LVL74 = 74
        private const val LVL75 = 75
        private const val LVL76 = 76
        private const val LVL77 = 77
        private const val LVL78 = 78
        private const val LVL79 = 79
        private const val LVL80 = 80
        private const val LVL81 = 81
        private const val LVL82 = 82
        private const val LVL83 = 83
        private const val LVL84 = 84
        private const val LVL85 = 85
        private const val LVL86 = 86
        private const val LVL87 = 87
        private const val LVL88 = 88
        private const val LVL89 = 89
        private const val LVL90 = 90
        private const val LVL91 = 91
        /**
         * Highest level, held by DeuteriumShark at the end of the chain.
         */
        private const val LVL92 = 92
    }

    // Container that holds a creature; it lives in the contained model's home when it has one
    data class Orb(override val modelInContainer: GameObjectModel) : Creature(
        nextCreature = modelInContainer,
        bitmapRequest = BitmapRequest.OrbRainbow,
        home = modelInContainer.home ?: Home.Background.Era1,
        jsonType = Type.OrbWithCreature,
        zLayer = -3
    ), AnimatedModel, Container {

        /**
         * Orb is a data class keyed on modelInContainer, so two orbs wrapping the same model are
         * equal. Every orb gets the same id, built from Type.OrbWithCreature, whatever it holds.
         * Its successor in nextCreature is the wrapped model itself. This list replaces the base
         * Heart link with two animated homes, OrbStar and OrbGlow.
         */
        override val linkedModels = LinkedModels(
            listOf(
                Home.Animated.OrbStar,
                Home.Animated.OrbGlow
            )
        )
        /**
         * Orb is the only model in this file that implements AnimatedModel; it starts with the
         * OrbRainbow animation, paired with its OrbRainbow bitmap request.
         */
        override val initialAnimation = AnimationType.OrbRainbow
        /**
         * NOLEVEL (0) puts every orb below Bacteria in compareTo regardless of what it wraps; the
         * wrapped model's own level is not consulted.
         */
        override val level: Int = NOLEVEL
    }

    object Bacteria : Creature(
        nextCreature = Microbe,
        bitmapRequest = BitmapRequest.Bacteria,
        home = Home.Background.Era1,
        description = Description(Text(TextResource.Bacteria)),
        jsonType = Type.Bacteria
    ) {
        /**
         * First link of the chain and the first of five Era1 creatures, levels 1 to 5. The
         * Bacteria, Microbe and Mitochondria description keys used in Era1 are reused by the
         * numbered copies in Era5, Era9 and Era13, which differ only in bitmap, jsonType, home and
         * level.
         */
        override val level: Int = LVL1
    }

    object Microbe : Creature(
        nextCreature = Mitochondria,
        bitmapRequest = BitmapRequest.Microbe,
        home = Home.Background.Era1,
        description = Description(Text(TextResource.Microbe)),
        jsonType = Type.Microbe
    ) {
        /**
         * Reached from Bacteria (1 + 1 = 2) and leads on to Mitochondria. Each object's level is
         * one more than that of the object naming it as nextCreature, and this holds for every
         * link from Bacteria to DeuteriumShark.
         */
        override val level: Int = LVL2
    }

    object Mitochondria : Creature(
        nextCreature = Starfish,
        bitmapRequest = BitmapRequest.Mitochondria,
        home = Home.Background.Era1,
        description = Description(Text(TextResource.Mitochondria)),
        jsonType = Type.Mitochondria
    ) {
        override val level: Int = LVL3
    }

    object Starfish : Creature(
        nextCreature = Fish,
        bitmapRequest = BitmapRequest.Starfish,
        home = Home.Background.Era1,
        description = Description(Text(TextResource.StarFish)),
        jsonType = Type.Starfish
    ) {
        /**
         * Its description uses TextResource.StarFish with a capital F, while its bitmap and
         * jsonType use Starfish; Starfish2 reuses the same text key.
         */
        override val level: Int = LVL4
    }

    object Fish : Creature(
        nextCreature = WalkingFish,
        bitmapRequest = BitmapRequest.Fish,
        home = Home.Background.Era1,
        description = Description(Text(TextResource.Fish)),
        jsonType = Type.Fish
    ) {
        /**
         * Last Era1 creature; its successor WalkingFish has home Era2, so the home changes on this
         * step.
         */
        override val level: Int = LVL5
    }

    object WalkingFish : Creature(
        nextCreature = Salamander,
        bitmapRequest = BitmapRequest.WalkingFish,
        home = Home.Background.Era2,
        description = Description(Text(TextResource.WalkingFish)),
        jsonType = Type.WalkingFish
    ) {
        /**
         * First of the five Era2 creatures, levels 6 to 10.
         */
        override val level: Int = LVL6
    }

    object Salamander : Creature(
        nextCreature = Lizard,
        bitmapRequest = BitmapRequest.Salamander,
        home = Home.Background.Era2,
        description = Description(Text(TextResource.Salamander)),
        jsonType = Type.Salamander
    ) {
        override val level: Int = LVL7
    }

    object Lizard : Creature(
        nextCreature = Rodent,
        bitmapRequest = BitmapRequest.Lizard,
        home = Home.Background.Era2,
        description = Description(Text(TextResource.Lizard)),
        jsonType = Type.Lizard
    ) {
        override val level: Int = LVL8
    }

    object Rodent : Creature(
        nextCreature = RedFox,
        bitmapRequest = BitmapRequest.Rodent,
        home = Home.Background.Era2,
        description = Description(Text(TextResource.Rodent)),
        jsonType = Type.Rodent
    ) {
        override val level: Int = LVL9
    }

    object RedFox : Creature(
        nextCreature = ArcticFox,
        bitmapRequest = BitmapRequest.RedFox,
        home = Home.Background.Era2,
        description = Description(Text(TextResource.RedFox)),
        jsonType = Type.RedFox
    ) {
        /**
         * Last Era2 creature at level 10; ArcticFox opens Era3.
         */
        override val level: Int = LVL10
    }

    object ArcticFox : Creature(
        nextCreature = CanyonFox,
        bitmapRequest = BitmapRequest.ArcticFox,
        home = Home.Background.Era3,
        description = Description(Text(TextResource.ArcticFox)),
        jsonType = Type.ArcticFox
    ) {
        /**
         * Era3 covers levels 11 to 15, ArcticFox through CircuitFox.
         */
        override val level: Int = LVL11
    }

    object CanyonFox : Creature(
        nextCreature = SwiftFox,
        bitmapRequest = BitmapRequest.CanyonFox,
        home = Home.Background.Era3,
        description = Description(Text(TextResource.CanyonFox)),
        jsonType = Type.CanyonFox
    ) {
        override val level: Int = LVL12
    }

    object SwiftFox : Creature(
        nextCreature = AmetrineFox,
        bitmapRequest = BitmapRequest.SwiftFox,
        home = Home.Background.Era3,
        description = Description(Text(TextResource.SwiftFox)),
        jsonType = Type.SwiftFox
    ) {
        override val level: Int = LVL13
    }

    object AmetrineFox : Creature(
        nextCreature = CircuitFox,
        bitmapRequest = BitmapRequest.AmetrineFox,
        home = Home.Background.Era3,
        description = Description(Text(TextResource.AmetrineFox)),
        jsonType = Type.AmetrineFox
    ) {
        override val level: Int = LVL14
    }

    object CircuitFox : Creature(
        nextCreature = MechaFox,
        bitmapRequest = BitmapRequest.CircuitFox,
        home = Home.Background.Era3,
        description = Description(Text(TextResource.CircuitFox)),
        jsonType = Type.CircuitFox
    ) {
        /**
         * Last Era3 creature; MechaFox moves the chain into Era4.
         */
        override val level: Int = LVL15
    }

    object MechaFox : Creature(
        nextCreature = BionicFox,
        bitmapRequest = BitmapRequest.MechaFox,
        home = Home.Background.Era4,
        description = Description(Text(TextResource.MechaFox)),
        jsonType = Type.MechaFox
    ) {
        /**
         * Era4 covers levels 16 to 20, the last era with five creatures; from Era5 onward each era
         * holds six.
         */
        override val level: Int = LVL16
    }

    object BionicFox : Creature(
        nextCreature = CyborgFox,
        bitmapRequest = BitmapRequest.BionicFox,
        home = Home.Background.Era4,
        description = Description(Text(TextResource.BionicFox)),
        jsonType = Type.BionicFox
    ) {
        override val level: Int = LVL17
    }

    object CyborgFox : Creature(
        nextCreature = ClockworkFox,
        bitmapRequest = BitmapRequest.CyborgFox,
        home = Home.Background.Era4,
        description = Description(Text(TextResource.CyborgFox)),
        jsonType = Type.CyborgFox
    ) {
        override val level: Int = LVL18
    }

    object ClockworkFox : Creature(
        nextCreature = ZenithFox,
        bitmapRequest = BitmapRequest.ClockworkFox,
        home = Home.Background.Era4,
        description = Description(Text(TextResource.ClockworkFox)),
        jsonType = Type.ClockworkFox
    ) {
        override val level: Int = LVL19
    }

    object ZenithFox : Creature(
        nextCreature = Bacteria2,
        bitmapRequest = BitmapRequest.ZenithFox,
        home = Home.Background.Era4,
        description = Description(Text(TextResource.ZenithFox)),
        jsonType = Type.ZenithFox
        ) {
        /**
         * End of the fox run at level 20. Its successor Bacteria2 restarts the
         * Bacteria-to-WalkingFish sequence in Era5, with new bitmaps and types but the original
         * description keys.
         */
        override val level: Int = LVL20
    }

    object Bacteria2 : Creature(
        nextCreature = Microbe2,
        bitmapRequest = BitmapRequest.Bacteria2,
        home = Home.Background.Era5,
        description = Description(Text(TextResource.Bacteria)),
        jsonType = Type.Bacteria2
    ) {
        /**
         * First of six Era5 creatures, levels 21 to 26; 21 is 20 + 1 from ZenithFox.
         */
        override val level: Int = LVL21
    }

    object Microbe2 : Creature(
        nextCreature = Mitochondria2,
        bitmapRequest = BitmapRequest.Microbe2,
        home = Home.Background.Era5,
        description = Description(Text(TextResource.Microbe)),
        jsonType = Type.Microbe2
    ) {
        override val level: Int = LVL22
    }

    object Mitochondria2 : Creature(
        nextCreature = Starfish2,
        bitmapRequest = BitmapRequest.Mitochondria2,
        home = Home.Background.Era5,
        description = Description(Text(TextResource.Mitochondria)),
        jsonType = Type.Mitochondria2
    ) {
        override val level: Int = LVL23
    }

    object Starfish2 : Creature(
        nextCreature = Fish2,
        bitmapRequest = BitmapRequest.Starfish2,
        home = Home.Background.Era5,
        description = Description(Text(TextResource.StarFish)),
        jsonType = Type.Starfish2
    ) {
        override val level: Int = LVL24
    }

    object Fish2 : Creature(
        nextCreature = WalkingFish2,
        bitmapRequest = BitmapRequest.Fish2,
        home = Home.Background.Era5,
        description = Description(Text(TextResource.Fish)),
        jsonType = Type.Fish2
    ) {
        override val level: Int = LVL25
    }

    object WalkingFish2 : Creature(
        nextCreature = Tuatara,
        bitmapRequest = BitmapRequest.WalkingFish2,
        home = Home.Background.Era5,
        description = Description(Text(TextResource.WalkingFish)),
        jsonType = Type.WalkingFish2
    ) {
        /**
         * Last Era5 creature. Here the second run leaves the pattern of the first: it leads to
         * Tuatara in Era6 instead of to a salamander.
         */
        override val level: Int = LVL26
    }

    object Tuatara : Creature(
        nextCreature = Thecodont,
        bitmapRequest = BitmapRequest.Tuatara,
        home = Home.Background.Era6,
        description = Description(Text(TextResource.Tuatara)),
        jsonType = Type.Tuatara
    ) {
        /**
         * Era6 covers levels 27 to 32, Tuatara through PrehistoricOwl.
         */
        override val level: Int = LVL27
    }

    object Thecodont : Creature(
        nextCreature = Eoraptor,
        bitmapRequest = BitmapRequest.Thecodont,
        home = Home.Background.Era6,
        description = Description(Text(TextResource.Thecodont)),
        jsonType = Type.Thecodont
    ) {
        override val level: Int = LVL28
    }

    object Eoraptor : Creature(
        nextCreature = Archaeopteryx,
        bitmapRequest = BitmapRequest.Eoraptor,
        home = Home.Background.Era6,
        description = Description(Text(TextResource.Eoraptor)),
        jsonType = Type.Eoraptor
    ) {
        override val level: Int = LVL29
    }

    object Archaeopteryx : Creature(
        nextCreature = WonderChicken,
        bitmapRequest = BitmapRequest.Archaeopteryx,
        home = Home.Background.Era6,
        description = Description(Text(TextResource.Archaeopteryx)),
        jsonType = Type.Archaeopteryx
    ) {
        override val level: Int = LVL30
    }

    object WonderChicken : Creature(
        nextCreature = PrehistoricOwl,
        bitmapRequest = BitmapRequest.WonderChicken,
        home = Home.Background.Era6,
        description = Description(Text(TextResource.WonderChicken)),
        jsonType = Type.WonderChicken
    ) {
        override val level: Int = LVL31
    }

    object PrehistoricOwl : Creature(
        nextCreature = SawWhetOwl,
        bitmapRequest = BitmapRequest.PrehistoricOwl,
        home = Home.Background.Era6,
        description = Description(Text(TextResource.PrehistoricOwl)),
        jsonType = Type.PrehistoricOwl
    ) {
        /**
         * Last Era6 creature; SawWhetOwl starts Era7 at level 33.
         */
        override val level: Int = LVL32
    }

    object SawWhetOwl : Creature(
        nextCreature = WhiteFacedOwl,
        bitmapRequest = BitmapRequest.SawWhetOwl,
        home = Home.Background.Era7,
        description = Description(Text(TextResource.SawWhetOwl)),
        jsonType = Type.SawWhetOwl
    ) {
        /**
         * Era7 covers levels 33 to 38, SawWhetOwl through BarnOwl.
         */
        override val level: Int = LVL33
    }

    object WhiteFacedOwl : Creature(
        nextCreature = SnowyOwl,
        bitmapRequest = BitmapRequest.WhiteFacedOwl,
        home = Home.Background.Era7,
        description = Description(Text(TextResource.WhiteFacedOwl)),
        jsonType = Type.WhiteFacedOwl
    ) {
        override val level: Int = LVL34
    }

    object SnowyOwl : Creature(
        nextCreature = LongEaredOwl,
        bitmapRequest = BitmapRequest.SnowyOwl,
        home = Home.Background.Era7,
        description = Description(Text(TextResource.SnowyOwl)),
        jsonType = Type.SnowyOwl
    ) {
        override val level: Int = LVL35
    }

    object LongEaredOwl : Creature(
        nextCreature = TawnyFishOwl,
        bitmapRequest = BitmapRequest.LongEaredOwl,
        home = Home.Background.Era7,
        description = Description(Text(TextResource.LongEaredOwl)),
        jsonType = Type.LongEaredOwl
    ) {
        override val level: Int = LVL36
    }

    object TawnyFishOwl : Creature(
        nextCreature = BarnOwl,
        bitmapRequest = BitmapRequest.TawnyFishOwl,
        home = Home.Background.Era7,
        description = Description(Text(TextResource.TawnyFishOwl)),
        jsonType = Type.TawnyFishOwl
    ) {
        override val level: Int = LVL37
    }

    object BarnOwl : Creature(
        nextCreature = JetpackOwl,
        bitmapRequest = BitmapRequest.BarnOwl,
        home = Home.Background.Era7,
        description = Description(Text(TextResource.BarnOwl)),
        jsonType = Type.BarnOwl
    ) {
        override val level: Int = LVL38
    }

    object JetpackOwl : Creature(
        nextCreature = MechaOwl,
        bitmapRequest = BitmapRequest.JetpackOwl,
        home = Home.Background.Era8,
        description = Description(Text(TextResource.JetpackOwl)),
        jsonType = Type.JetpackOwl
    ) {
        /**
         * Era8 covers levels 39 to 44, JetpackOwl through MegawattOwl.
         */
        override val level: Int = LVL39
    }

    object MechaOwl : Creature(
        nextCreature = AugmentedOwl,
        bitmapRequest = BitmapRequest.MechaOwl,
        home = Home.Background.Era8,
        description = Description(Text(TextResource.MechaOwl)),
        jsonType = Type.MechaOwl
    ) {
        override val level: Int = LVL40
    }

    object AugmentedOwl : Creature(
        nextCreature = SteampunkOwl,
        bitmapRequest = BitmapRequest.AugmentedOwl,
        home = Home.Background.Era8,
        description = Description(Text(TextResource.AugmentedOwl)),
        jsonType = Type.AugmentedOwl
    ) {
        override val level: Int = LVL41
    }

    object SteampunkOwl : Creature(
        nextCreature = FusionOwl,
        bitmapRequest = BitmapRequest.SteampunkOwl,
        home = Home.Background.Era8,
        description = Description(Text(TextResource.SteampunkOwl)),
        jsonType = Type.SteampunkOwl
    ) {
        override val level: Int = LVL42
    }

    object FusionOwl : Creature(
        nextCreature = MegawattOwl,
        bitmapRequest = BitmapRequest.FusionOwl,
        home = Home.Background.Era8,
        description = Description(Text(TextResource.FusionOwl)),
        jsonType = Type.BiomechanicalOwl
    ) {
        /**
         * Its bitmap and description use FusionOwl names, but its jsonType is
         * Type.BiomechanicalOwl, so its id is GameObjectModelId.Creature(Type.BiomechanicalOwl).
         */
        override val level: Int = LVL43
    }

    object MegawattOwl : Creature(
        nextCreature = Bacteria3,
        bitmapRequest = BitmapRequest.MegawattOwl,
        home = Home.Background.Era8,
        description = Description(Text(TextResource.MegawattOwl)),
        jsonType = Type.MegawattOwl
    ) {
        /**
         * End of the owl run at level 44; Bacteria3 begins the third copy of the Bacteria, Microbe
         * and Mitochondria opening in Era9.
         */
        override val level: Int = LVL44
    }

    object Bacteria3 : Creature(
        nextCreature = Microbe3,
        bitmapRequest = BitmapRequest.Bacteria3,
        home = Home.Background.Era9,
        description = Description(Text(TextResource.Bacteria)),
        jsonType = Type.Bacteria3
    ) {
        /**
         * Era9 covers levels 45 to 50; 45 is 44 + 1 from MegawattOwl.
         */
        override val level: Int = LVL45
    }

    object Microbe3 : Creature(
        nextCreature = Mitochondria3,
        bitmapRequest = BitmapRequest.Microbe3,
        home = Home.Background.Era9,
        description = Description(Text(TextResource.Microbe)),
        jsonType = Type.Microbe3
    ) {
        override val level: Int = LVL46
    }

    object Mitochondria3 : Creature(
        nextCreature = Lobopod,
        bitmapRequest = BitmapRequest.Mitochondria3,
        home = Home.Background.Era9,
        description = Description(Text(TextResource.Mitochondria)),
        jsonType = Type.Mitochondria3
    ) {
        /**
         * After its three-step opening, the third run branches to Lobopod rather than to a
         * starfish.
         */
        override val level: Int = LVL47
    }

    object Lobopod : Creature(
        nextCreature = Trilobite,
        bitmapRequest = BitmapRequest.Lobopod,
        home = Home.Background.Era9,
        description = Description(Text(TextResource.Lobopod)),
        jsonType = Type.Lobopod
    ) {
        override val level: Int = LVL48
    }

    object Trilobite : Creature(
        nextCreature = Anomalocaris,
        bitmapRequest = BitmapRequest.Trilobite,
        home = Home.Background.Era9,
        description = Description(Text(TextResource.Trilobite)),
        jsonType = Type.Trilobite
    ) {
        override val level: Int = LVL49
    }

    object Anomalocaris : Creature(
        nextCreature = Pterygotus,
        bitmapRequest = BitmapRequest.GiantShrimp,
        home = Home.Background.Era9,
        description = Description(Text(TextResource.Anomalocaris)),
        jsonType = Type.GiantShrimp
    ) {
        /**
         * Both its bitmap request and its jsonType are GiantShrimp, so its id is built from
         * Type.GiantShrimp, while its description uses the Anomalocaris key.
         */
        override val level: Int = LVL50
    }

    object Pterygotus : Creature(
        nextCreature = Thysanura,
        bitmapRequest = BitmapRequest.Pterygotus,
        home = Home.Background.Era10,
        description = Description(Text(TextResource.Pterygotus)),
        jsonType = Type.Pterygotus
    ) {
        /**
         * Era10 covers levels 51 to 56, Pterygotus through FirstDragon.
         */
        override val level: Int = LVL51
    }

    object Thysanura : Creature(
        nextCreature = Dragonfly,
        bitmapRequest = BitmapRequest.Thysanura,
        home = Home.Background.Era10,
        description = Description(Text(TextResource.Thysanura)),
        jsonType = Type.Thysanura
    ) {
        override val level: Int = LVL52
    }

    object Dragonfly : Creature(
        nextCreature = Hexapod,
        bitmapRequest = BitmapRequest.Dragonfly,
        home = Home.Background.Era10,
        description = Description(Text(TextResource.Dragonfly)),
        jsonType = Type.DragonFly
    ) {
        /**
         * Its jsonType is spelled Type.DragonFly, while its bitmap and text use Dragonfly.
         */
        override val level: Int = LVL53
    }

    object Hexapod : Creature(
        nextCreature = FaeDragon,
        bitmapRequest = BitmapRequest.Hexapod,
        home = Home.Background.Era10,
        description = Description(Text(TextResource.Hexapod)),
        jsonType = Type.Hexapod
    ) {
        override val level: Int = LVL54
    }

    object FaeDragon : Creature(
        nextCreature = FirstDragon,
        bitmapRequest = BitmapRequest.FaeDragon,
        home = Home.Background.Era10,
        description = Description(Text(TextResource.FaeDragon)),
        jsonType = Type.FaeDragon
    ) {
        override val level: Int = LVL55
    }

    object FirstDragon : Creature(
        nextCreature = Wyvern,
        bitmapRequest = BitmapRequest.FirstDragon,
        home = Home.Background.Era10,
        description = Description(Text(TextResource.FirstDragon)),
        jsonType = Type.FirstDragon
    ) {
        override val level: Int = LVL56
    }

    object Wyvern : Creature(
        nextCreature = Amphithere,
        bitmapRequest = BitmapRequest.Wyvern,
        home = Home.Background.Era11,
        description = Description(Text(TextResource.Wyvern)),
        jsonType = Type.Wyvern
    ) {
        /**
         * Era11 covers levels 57 to 62, Wyvern through SeaDragon.
         */
        override val level: Int = LVL57
    }

    object Amphithere : Creature(
        nextCreature = Amphisbaena,
        bitmapRequest = BitmapRequest.Amphithere,
        home = Home.Background.Era11,
        description = Description(Text(TextResource.Amphithere)),
        jsonType = Type.Amphithere
    ) {
        override val level: Int = LVL58
    }

    object Amphisbaena : Creature(
        nextCreature = QuadraDragon,
        bitmapRequest = BitmapRequest.Amphisbaena,
        home = Home.Background.Era11,
        description = Description(Text(TextResource.Amphisbaena)),
        jsonType = Type.Amphisbaena
    ) {
        override val level: Int = LVL59
    }

    object QuadraDragon : Creature(
        nextCreature = HydraDragon,
        bitmapRequest = BitmapRequest.QuadraDragon,
        home = Home.Background.Era11,
        description = Description(Text(TextResource.QuadraDragon)),
        jsonType = Type.QuadraDragon
    ) {
        override val level: Int = LVL60
    }

    object HydraDragon : Creature(
        nextCreature = SeaDragon,
        bitmapRequest = BitmapRequest.HydraDragon,
        home = Home.Background.Era11,
        description = Description(Text(TextResource.HydraDragon)),
        jsonType = Type.HydraDragon
    ) {
        override val level: Int = LVL61
    }

    object SeaDragon : Creature(
        nextCreature = Lindworm,
        bitmapRequest = BitmapRequest.SeaDragon,
        home = Home.Background.Era11,
        description = Description(Text(TextResource.SeaDragon)),
        jsonType = Type.SeaDragon
    ) {
        override val level: Int = LVL62
    }

    object Lindworm : Creature(
        nextCreature = CyborgDragon,
        bitmapRequest = BitmapRequest.Lindworm,
        home = Home.Background.Era12,
        description = Description(Text(TextResource.Lindworm)),
        jsonType = Type.Lindworm
    ) {
        /**
         * Era12 covers levels 63 to 68, Lindworm through PolarizedDragon.
         */
        override val level: Int = LVL63
    }

    object CyborgDragon : Creature(
        nextCreature = SteampunkDragon,
        bitmapRequest = BitmapRequest.CyborgDragon,
        home = Home.Background.Era12,
        description = Description(Text(TextResource.CyborgDragon)),
        jsonType = Type.CyborgDragon
    ) {
        override val level: Int = LVL64
    }

    object SteampunkDragon : Creature(
        nextCreature = SolarDragon,
        bitmapRequest = BitmapRequest.SteampunkDragon,
        home = Home.Background.Era12,
        description = Description(Text(TextResource.SteampunkDragon)),
        jsonType = Type.SteampunkDragon
    ) {
        override val level: Int = LVL65
    }

    object SolarDragon : Creature(
        nextCreature = UraniumDragon,
        bitmapRequest = BitmapRequest.SolarDragon,
        home = Home.Background.Era12,
        description = Description(Text(TextResource.SolarDragon)),
        jsonType = Type.SolarDragon
    ) {
        override val level: Int = LVL66
    }

    object UraniumDragon : Creature(
        nextCreature = PolarizedDragon,
        bitmapRequest = BitmapRequest.UraniumDragon,
        home = Home.Background.Era12,
        description = Description(Text(TextResource.UraniumDragon)),
        jsonType = Type.UraniumDragon
    ) {
        override val level: Int = LVL67
    }

    object PolarizedDragon : Creature(
        nextCreature = Bacteria4,
        bitmapRequest = BitmapRequest.PolarizedDragon,
        home = Home.Background.Era12,
        description = Description(Text(TextResource.PolarizedDragon)),
        jsonType = Type.PolarizedDragon
    ) {
        /**
         * End of the dragon run at level 68; Bacteria4 opens the fourth copy of the opening
         * sequence in Era13.
         */
        override val level: Int = LVL68
    }

    object Bacteria4 : Creature(
        nextCreature = Microbe4,
        bitmapRequest = BitmapRequest.Bacteria4,
        home = Home.Background.Era13,
        description = Description(Text(TextResource.Bacteria)),
        jsonType = Type.Bacteria4
    ) {
        /**
         * Era13 covers levels 69 to 74; 69 is 68 + 1 from PolarizedDragon.
         */
        override val level: Int = LVL69
    }

    object Microbe4 : Creature(
        nextCreature = Mitochondria4,
        bitmapRequest = BitmapRequest.Microbe4,
        home = Home.Background.Era13,
        description = Description(Text(TextResource.Microbe)),
        jsonType = Type.Microbe4
    ) {
        override val level: Int = LVL70
    }

    object Mitochondria4 : Creature(
        nextCreature = Hagfish,
        bitmapRequest = BitmapRequest.Mitochondria4,
        home = Home.Background.Era13,
        description = Description(Text(TextResource.Mitochondria)),
        jsonType = Type.Mitochondria4
    ) {
        /**
         * After its three-step opening, the fourth run branches to Hagfish.
         */
        override val level: Int = LVL71
    }

    object Hagfish : Creature(
        nextCreature = Acanthodian,
        bitmapRequest = BitmapRequest.Hagfish,
        home = Home.Background.Era13,
        description = Description(Text(TextResource.Hagfish)),
        jsonType = Type.Hagfish
    ) {
        override val level: Int = LVL72
    }

    object Acanthodian : Creature(
        nextCreature = Chimaera,
        bitmapRequest = BitmapRequest.Acanthodian,
        home = Home.Background.Era13,
        description = Description(Text(TextResource.Acanthodian)),
        jsonType = Type.Acanthodian
    ) {
        override val level: Int = LVL73
    }

    object Chimaera : Creature(
        nextCreature = Leonodus,
        bitmapRequest = BitmapRequest.Chimaera,
        home = Home.Background.Era13,
        description = Description(Text(TextResource.Chimaera)),
        jsonType = Type.Chimaera
    ) {
        override val level: Int = LVL74
    }

    object Leonodus : Creature(
        nextCreature = Cladoselache,
        bitmapRequest = BitmapRequest.Leonodus,
        home = Home.Background.Era14,
        description = Description(Text(TextResource.Leonodus)),
        jsonType = Type.Leonodus
    ) {
        /**
         * Era14 covers levels 75 to 80, Leonodus through Megalodon.
         */
        override val level: Int = LVL75
    }

    object Cladoselache : Creature(
        nextCreature = Stethacanthus,
        bitmapRequest = BitmapRequest.Cladoselache,
        home = Home.Background.Era14,
        description = Description(Text(TextResource.Cladoselache)),
        jsonType = Type.Cladoselache
    ) {
        override val level: Int = LVL76
    }

    object Stethacanthus : Creature(
        nextCreature = EdestusHeinrichi,
        bitmapRequest = BitmapRequest.Stethacanthus,
        home = Home.Background.Era14,
        description = Description(Text(TextResource.Stethacanthus)),
        jsonType = Type.Stethacanthus
    ) {
        override val level: Int = LVL77
    }

    object EdestusHeinrichi : Creature(
        nextCreature = Helicoprion,
        bitmapRequest = BitmapRequest.EdestusHeinrichi,
        home = Home.Background.Era14,
        description = Description(Text(TextResource.EdestusHeinrichi)),
        jsonType = Type.EdestusHeinrichi
    ) {
        override val level: Int = LVL78
    }

    object Helicoprion : Creature(
        nextCreature = Megalodon,
        bitmapRequest = BitmapRequest.Helicoprion,
        home = Home.Background.Era14,
        description = Description(Text(TextResource.Helicoprion)),
        jsonType = Type.Helicoprion
    ) {
        override val level: Int = LVL79
    }

    object Megalodon : Creature(
        nextCreature = Hammerhead,
        bitmapRequest = BitmapRequest.Megalodon,
        home = Home.Background.Era14,
        description = Description(Text(TextResource.Megalodon)),
        jsonType = Type.Megalodon
    ) {
        /**
         * Last Era14 creature; Hammerhead moves the chain into Era15.
         */
        override val level: Int = LVL80
    }

    object Hammerhead : Creature(
        nextCreature = GreatWhite,
        bitmapRequest = BitmapRequest.Hammerhead,
        home = Home.Background.Era15,
        description = Description(Text(TextResource.Hammerhead)),
        jsonType = Type.Hammerhead
    ) {
        /**
         * Era15 covers levels 81 to 86, Hammerhead through ThresherShark.
         */
        override val level: Int = LVL81
    }

    object GreatWhite : Creature(
        nextCreature = WhaleShark,
        bitmapRequest = BitmapRequest.GreatWhite,
        home = Home.Background.Era15,
        description = Description(Text(TextResource.GreatWhite)),
        jsonType = Type.GreatWhite
    ) {
        override val level: Int = LVL82
    }

    object WhaleShark : Creature(
        nextCreature = LeopardShark,
        bitmapRequest = BitmapRequest.WhaleShark,
        home = Home.Background.Era15,
        description = Description(Text(TextResource.WhaleShark)),
        jsonType = Type.WhaleShark
    ) {
        override val level: Int = LVL83
    }

    object LeopardShark : Creature(
        nextCreature = AngelShark,
        bitmapRequest = BitmapRequest.LeopardShark,
        home = Home.Background.Era15,
        description = Description(Text(TextResource.LeopardShark)),
        jsonType = Type.LeopardShark
    ) {
        override val level: Int = LVL84
    }

    object AngelShark : Creature(
        nextCreature = ThresherShark,
        bitmapRequest = BitmapRequest.AngelShark,
        home = Home.Background.Era15,
        description = Description(Text(TextResource.AngelShark)),
        jsonType = Type.AngelShark
    ) {
        override val level: Int = LVL85
    }

    object ThresherShark : Creature(
        nextCreature = SteamJetShark,
        bitmapRequest = BitmapRequest.ThresherShark,
        home = Home.Background.Era15,
        description = Description(Text(TextResource.ThresherShark)),
        jsonType = Type.ThresherShark
    ) {
        override val level: Int = LVL86
    }

    object SteamJetShark : Creature(
        nextCreature = MechaShark,
        bitmapRequest = BitmapRequest.SteamJetShark,
        home = Home.Background.Era16,
        description = Description(Text(TextResource.SteamJetShark)),
        jsonType = Type.SteamJetShark
    ) {
        /**
         * Era16, the last era used in this file, covers levels 87 to 92, SteamJetShark through
         * DeuteriumShark.
         */
        override val level: Int = LVL87
    }

    object MechaShark : Creature(
        nextCreature = CyberSawShark,
        bitmapRequest = BitmapRequest.MechaShark,
        home = Home.Background.Era16,
        description = Description(Text(TextResource.MechaShark)),
        jsonType = Type.MechaShark
    ) {
        override val level: Int = LVL88
    }

    object CyberSawShark : Creature(
        nextCreature = TitaniumShark,
        bitmapRequest = BitmapRequest.CyberSawShark,
        home = Home.Background.Era16,
        description = Description(Text(TextResource.CyberSawShark)),
        jsonType = Type.CyberSawShark
    ) {
        override val level: Int = LVL89
    }

    object TitaniumShark : Creature(
        nextCreature = SteampunkShark,
        bitmapRequest = BitmapRequest.TitaniumShark,
        home = Home.Background.Era16,
        description = Description(Text(TextResource.TitaniumShark)),
        jsonType = Type.TitaniumShark
    ) {
        override val level: Int = LVL90
    }

    object SteampunkShark : Creature(
        nextCreature = DeuteriumShark,
        bitmapRequest = BitmapRequest.SteampunkShark,
        home = Home.Background.Era16,
        description = Description(Text(TextResource.SteampunkShark)),
        jsonType = Type.SteampunkShark
    ) {
        /**
         * Last creature whose successor is still one of the objects in this chain.
         */
        override val level: Int = LVL91
    }

    // Last creature in the chain; there is nothing to evolve into
    object DeuteriumShark : Creature(
        nextCreature = GameObjectModel.ERROR,
        bitmapRequest = BitmapRequest.DeuteriumShark,
        home = Home.Background.Era16,
        description = Description(Text(TextResource.DeuteriumShark)),
        jsonType = Type.DeuteriumShark
    ) {
        /**
         * Highest level, so DeuteriumShark compares greater than every other creature defined
         * here. Reading nextCreature on it yields GameObjectModel.ERROR, which is not one of the
         * objects in this chain.
         */
        override val level: Int = LVL92
    }
}
