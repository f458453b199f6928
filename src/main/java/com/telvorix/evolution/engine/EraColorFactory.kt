/*
 * Maps game models, eras and merge combo counts to HSV colors through one shared instance. A model
 * is unwrapped from a Box, then resolved by type: navigation buttons use their destination era,
 * and creatures are turned into an era by EraFinder. Either era is then looked up in eraColorMap.
 * Merge combo colors repeat every NUMBER_OF_COLORS counts.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.AlertGameObjectModel
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

class EraColorFactory private constructor() {

    companion object {
        private val GRAY = HSV(hue = 0f, saturation = 0f, value = .70f)
        private val COLOR_ERA_1 = HSV(hue = 159.98401f, saturation = .4752f, value = .7922f) //Green
        private val COLOR_ERA_2 = HSV(hue = 65.664f, saturation = .4187f, value = .7961f) //Yellow
        private val COLOR_ERA_3 = HSV(hue = 24.012f, saturation = .3988f, value = .6392f) //Orange
        private val COLOR_ERA_4 = HSV(hue = 5.796f, saturation = .5533f, value = .5882f) //Red
        private val COLOR_ERA_5 = HSV(hue = 28.8f, saturation = 0.29f, value = 0.89f)
        private val COLOR_ERA_6 = HSV(hue = 28.8f, saturation = 0.75f, value = 0.72f) //Autumn
        private val COLOR_ERA_7 = HSV(hue = 334f, saturation = 0.60f, value = 0.60f) //Roses
        private val COLOR_ERA_8 = HSV(hue = 258f, saturation = 0.42f, value = 0.71f) //Grapes
        private val COLOR_ERA_9 = HSV(hue = 196f, saturation = 0.15f, value = 0.73f) //Fog
        private val COLOR_ERA_10 = HSV(hue = 179f, saturation = 0.80f, value = 0.60f) //Teal
        private val COLOR_ERA_11 = HSV(hue = 196f, saturation = 0.80f, value = 0.47f) //Cool
        private val COLOR_ERA_12 = HSV(hue = 286f, saturation = 0.51f, value = 0.55f) //Orchid
        private val COLOR_ERA_13 = HSV(hue = 38f, saturation = 0.51f, value = 0.82f) //Desert
        private val COLOR_ERA_14 = HSV(hue = 5f, saturation = 0.64f, value = 0.94f) //Sunset
        private val COLOR_ERA_15 = HSV(hue = 315f, saturation = 0.74f, value = 0.49f) //Vivid
        private val COLOR_ERA_16 = HSV(hue = 250f, saturation = 0.52f, value = 0.79f) //Sky
        /**
         * Era.None maps to GRAY, and every other era listed has its own color; createColor(era)
         * throws for any era missing here, so a new Era value needs an entry.
         */
        private val eraColorMap: Map<Era, HSV> =
            mapOf(
                Era.One to COLOR_ERA_1,
                Era.Two to COLOR_ERA_2,
                Era.Three to COLOR_ERA_3,
                Era.Four to COLOR_ERA_4,
                Era.Five to COLOR_ERA_5,
                Era.Six to COLOR_ERA_6,
                Era.Seven to COLOR_ERA_7,
                Era.Eight to COLOR_ERA_8,
                Era.Nine to COLOR_ERA_9,
                Era.Ten to COLOR_ERA_10,
                Era.Eleven to COLOR_ERA_11,
                Era.Twelve to COLOR_ERA_12,
                Era.Thirteen to COLOR_ERA_13,
                Era.Fourteen to COLOR_ERA_14,
                Era.Fifteen to COLOR_ERA_15,
                Era.Sixteen to COLOR_ERA_16,
                Era.None to GRAY
            )
        private val WHITE = HSV(0f, 0f, 1f)
        private val TUTORIAL_COLOR = HSV(282f, 0.63f, 1f) //Orchid
        val UPGRADE_COLOR = HSV(143.064f, 0.4063f, 0.5020f) //Grass

        private const val SINGLE = 1
        private const val DOUBLE = 2
        private const val TRIPLE = 3
        private const val QUADRUPLE = 4
        private const val QUINTUPLE = 5
        private const val SEXTUPLE = 6
        private const val SEPTUPLE = 7
        private const val OCTUPLE = 8
        private const val NONTUPLE = 9

        /**
         * Modulus for getMergeComboColor, so combo counts 1 and 11 give the same color.
         */
        private const val NUMBER_OF_COLORS = 10

        /**
         * The only instance; the constructor is private, and invoke() always returns this same
         * object.
         */
        private val singleton = EraColorFactory()

        operator fun invoke() = singleton
    }

    /**
     * Creature color is the color of the era EraFinder assigns to that creature, so two creatures
     * of one era share a color.
     */
    private fun createCreatureColor(model: Creature): HSV = createColor(EraFinder().creatureToEra(model))

    /**
     * Only one level of Box is unwrapped. The first matching branch wins, and any model type not
     * listed falls back to the era 1 color.
     */
    fun createColor(model: GameObjectModel): HSV =
        when (val actualModel = if (model is GameObjectModel.Box) model.modelInContainer else model) {
            is GameObjectModel.Fixed.NavigationButton -> createColor(actualModel.navButtonData.destinationEra)
            is Creature -> createCreatureColor(actualModel)
            is AlertGameObjectModel -> WHITE
            is TutorialGameObjectModel -> TUTORIAL_COLOR
            is GameObjectModel.RewardDiamond,
            is GameObjectModel.Fixed.Artifact -> UPGRADE_COLOR
            is GameObjectModel.Fixed.CompoundText -> HSV.BLACK
            else -> COLOR_ERA_1
        }

    /**
     * Example: comboCount 12 gives 12 % 10 = 2, so MERGE_DOUBLE. Counts 0, 10 and 20 give
     * remainder 0 and reach MERGE_EXTRA, as do negative counts, since Kotlin's % keeps the sign
     * and no branch matches a negative remainder.
     */
    fun getMergeComboColor(comboCount: Int) : HSV {
        return when (comboCount % NUMBER_OF_COLORS) {
            SINGLE -> HSV.WHITE
            DOUBLE -> HSV.MERGE_DOUBLE
            TRIPLE -> HSV.MERGE_TRIPLE
            QUADRUPLE -> HSV.MERGE_QUADRUPLE
            QUINTUPLE -> HSV.MERGE_QUINTUPLE
            SEXTUPLE -> HSV.MERGE_SEXTUPLE
            SEPTUPLE -> HSV.MERGE_SEPTUPLE
            OCTUPLE -> HSV.MERGE_OCTUPLE
            NONTUPLE -> HSV.MERGE_NONTUPLE
            else -> HSV.MERGE_EXTRA //decuple
        }
    }

    /**
     * Throws NoSuchElementException with the era's name instead of returning null, so callers
     * always get a color or an exception.
     */
    fun createColor(era: Era): HSV = eraColorMap[era] ?: throw NoSuchElementException("$era Does Not Have An Entry In eraColorMap!")
}
