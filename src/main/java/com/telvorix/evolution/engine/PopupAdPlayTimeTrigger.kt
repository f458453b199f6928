/*
 * Builds a play-time trigger for popup ads that has a composed minimum play time and no practical
 * maximum.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config
import com.telvorix.evolution.engine.action.Trigger

class PopupAdPlayTimeTrigger private constructor() {
    companion object {
        /**
         * The minimum nests three parsers: PopupAdLastTimeParser as the base, then the
         * PopupAdInterval config read with interval as its second argument, then
         * PopupAdBackOffTimeParser. Long.MAX_VALUE leaves no upper limit.
         */
        operator fun invoke(interval: Long): Trigger<TriggerResult> =
            PlayTimeTrigger(
                minPlayTime = FutureTimeParser(
                    baseTime = PopupAdLastTimeParser(),
                    futureTime = FutureTimeParser(
                        baseTime = ConfigTimeParser(Config.PopupAdInterval(), interval),
                        futureTime = PopupAdBackOffTimeParser()
                    )
                ),
                maxPlayTime = StaticTimeParser(Long.MAX_VALUE)
            )
    }
}
