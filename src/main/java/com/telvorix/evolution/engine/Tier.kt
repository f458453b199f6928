/*
 * Defines display tiers, each pairing a localized Text with a sortOrdinal: nine fixed numbered
 * tiers plus one tier per World.
 */
package com.telvorix.evolution.engine

sealed class Tier(val text: Text, val sortOrdinal: Int) {
    companion object {
        /**
         * Sort values fall as the tier number rises, so an ascending sort puts Nine (-9) first and
         * One (-1) last.
         */
        private const val TIER_ONE_SORT = -1
        private const val TIER_TWO_SORT = -2
        private const val TIER_THREE_SORT = -3
        private const val TIER_FOUR_SORT = -4
        private const val TIER_FIVE_SORT = -5
        private const val TIER_SIX_SORT = -6
        private const val TIER_SEVEN_SORT = -7
        private const val TIER_EIGHT_SORT = -8
        private const val TIER_NINE_SORT = -9
    }

    object One : Tier(Text(TextResource.Tier, listOf("1")), TIER_ONE_SORT)
    object Two : Tier(Text(TextResource.Tier, listOf("2")), TIER_TWO_SORT)
    object Three : Tier(Text(TextResource.Tier, listOf("3")), TIER_THREE_SORT)
    object Four : Tier(Text(TextResource.Tier, listOf("4")), TIER_FOUR_SORT)
    object Five : Tier(Text(TextResource.Tier, listOf("5")), TIER_FIVE_SORT)
    object Six : Tier(Text(TextResource.Tier, listOf("6")), TIER_SIX_SORT)
    object Seven : Tier(Text(TextResource.Tier, listOf("7")), TIER_SEVEN_SORT)
    object Eight : Tier(Text(TextResource.Tier, listOf("8")), TIER_EIGHT_SORT)
    object Nine : Tier(Text(TextResource.Tier, listOf("9")), TIER_NINE_SORT)

    /**
     * The text and the sort value both come from world.ordinal, so any ordinal of zero or more
     * sorts after all fixed tiers, and equal worlds give equal tiers.
     */
    data class WorldTier(val world: World) :
        Tier(Text(TextResource.WorldDivider, listOf(world.ordinal.toString())), world.ordinal)
}
