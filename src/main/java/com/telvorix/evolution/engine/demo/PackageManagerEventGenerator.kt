/*
 * Builds the event generator tree that asks for world packages once merge progress reaches set
 * levels. A MultiEventGenerator combines one branch per package: WorldOne is gated on the Microbe
 * level, and WorldTwo is gated on the ArcticFox level.
 */
package com.telvorix.evolution.engine.demo

import com.telvorix.evolution.engine.MinMergeTrigger
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TimerEventGenerator
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.TriggeredEventGenerator
import com.telvorix.evolution.engine.action.DoUntilEventGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.artist.art.PackageName
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/*
Uses event generators to wait until the given merge level trigger fires.
Then if we have the package installed this will do nothing
otherwise it will periodically ask to install the package.
 */
internal class PackageManagerEventGenerator private constructor() {
    companion object {
        private const val REQUEST_DELAY = 20_000L
        private const val INITIAL_DELAY = 5_000L

        /**
         * Each call builds new generator objects for both branches. Adding a world means adding
         * another createPackageGenerator entry with its own trigger and package.
         */
        operator fun invoke(): EventGenerator {
            return MultiEventGenerator(
                eventGenerators = listOf(
                    createPackageGenerator(
                        trigger = MinMergeTrigger(minMerge = Creature.Microbe.level),
                        packageName = PackageName.WorldOne
                    ),
                    createPackageGenerator(
                        trigger = MinMergeTrigger(minMerge = Creature.ArcticFox.level),
                        packageName = PackageName.WorldTwo
                    )
                )
            )
        }

        /**
         * From outside in, the branch is nested as follows. DoUntilEventGenerator is keyed on
         * HasPackageTrigger for this package. Inside it, TriggeredEventGenerator is gated by the
         * caller's trigger. Inside that, TimerEventGenerator emits a single RequestPackage event
         * through a StaticEventGenerator. The caller's trigger gates the inner branch, while the
         * installed-package check sits at the outermost level.
         */
        fun createPackageGenerator(
            trigger: Trigger<TriggerResult>,
            packageName: PackageName
        ): EventGenerator = DoUntilEventGenerator(
            trigger = HasPackageTrigger(packageName = packageName),
            eventGenerator = TriggeredEventGenerator(
                trigger = trigger,
                eventGenerator = TimerEventGenerator(
                    timedTrigger = TimedTrigger(
                        REQUEST_DELAY,
                        15_000L
                    ),
                    eventGenerator = StaticEventGenerator(
                        events = listOf(Event.RequestPackage(packageName))
                    )
                )
            )
        )
    }
}
