/*
 * Turns merge requests into events. createEvents emits a Merge event for the selected and merge
 * objects with the combo count, followed by a merge sound at the merge object's dimension.
 * createMergeComboEvents picks one of eight combo sounds by count and places it at the given
 * dimension.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Sound
import com.telvorix.evolution.engine.action.SoundResource
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.Dimension

class CreatureMergeEventCreator {
    companion object {
        /**
         * Highest-level creature from the price list. The !! throws when the companion is
         * initialised if that list is empty.
         */
        val BEST_CREATURE: Creature = run {
            PriceListGenerator.createCreatureList().maxByOrNull { it.level }!!
        }
    }

    private fun createCreatureEvents(
        events: MutableList<Event>,
        mergeEvent: Event.StartMerge,
        comboCount: Int
    ) {
        events.add(
            Event.Merge(
                mergeEvent.selectedObject,
                mergeEvent.mergeObject,
                comboCount
            )
        )
        events.add(
            Event.PlaySound(
                SoundTemplate.creatureMerge(mergeEvent.mergeObject.dim)
            )
        )
    }

    /**
     * Eight combo sounds with countStart = 1, plus a Multimerge1 sound muted through
     * StaticVolumeCalculator as the extra argument.
     */
    private val soundSelector = ItemSelectorCount<Sound>(
        listOf(
            SoundTemplate.multimerge1,
            SoundTemplate.multimerge2,
            SoundTemplate.multimerge3,
            SoundTemplate.multimerge4,
            SoundTemplate.multimerge5,
            SoundTemplate.multimerge6,
            SoundTemplate.multimerge7,
            SoundTemplate.multimerge8,
        ),
        Sound(SoundResource.Multimerge1, volumeCalculator = StaticVolumeCalculator(VolumeCalculator.MUTED)),
        countStart = 1
    )

    fun createEvents(mergeEvent: Event.StartMerge, comboCount: Int): List<Event> {
        val events = mutableListOf<Event>()
        createCreatureEvents(events, mergeEvent, comboCount)
        return events
    }

    fun createMergeComboEvents(
        comboCount: Int,
        dim: Dimension
    ): List<Event> {
        val events = mutableListOf<Event>()
        // copy replaces only dimOfOrigin, so the selected template's other settings stay as they
        // are.
        events.add(
            Event.PlaySound(
                soundSelector.selectItem(comboCount).copy(dimOfOrigin = dim)
            )
        )
        return events
    }
}
