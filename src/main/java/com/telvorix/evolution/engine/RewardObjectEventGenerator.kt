/*
 * Builds the event logic for a reward object, choosing a path by the reward's state. In the
 * "created" state it pauses until an ad is ready or WAIT_FOR_AD_DELAY passes. It then either
 * launches a popup ad or skips the ad. Both branches spawn a new reward object holding
 * reward.nextState() and remove the current object. Any other state pauses, shows the reward
 * dialog and waits for the game to be blocked and then unblocked. Only then does it run the
 * reward's own events merged with the removal events for this object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class RewardObjectEventGenerator private constructor() {
    companion object {
        private const val WAIT_FOR_AD_DELAY = 5_000L
        private const val WAIT_FOR_REWARD_DELAY = 2_000L

        private fun rewardCreatedEventGenerator(reward: Reward, gameObject: GameObject) : MultiEventGenerator {
            // Pause until an ad is ready or time to launch ad
            val triggeredPause = PauseEventGenerator(
                LogicalOrTrigger(
                    listOf(
                        AdReadyTrigger(),
                        TimedTrigger(WAIT_FOR_AD_DELAY)
                    )
                )
            )

            // Check if the ad is ready
            val ifAdReady = AdReadyTrigger()

            // Show the ad, spawn the reward's next state, remove this object

            val eventList = listOf(
                Event.ShowPopupAd(reward.adType),
                Event.Purchase.SpawnEvent(RewardGameObjectModel(reward.nextState())),
                Event.RemoveObject(gameObject)
            )
            // The ad launcher is given the same spawn and removal events plus the reward's warning
            // delay, so the hand-off to the next state also happens on the ad path.
            val launchPopUpAd = LaunchPopupAdOrchestratorEventGenerator(
                events = eventList, warningTime = reward.adWarningDelay
            )

            // Get the reward right away, remove this object
            val removeUnlockAdd = OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(Event.Purchase.SpawnEvent(RewardGameObjectModel(reward.nextState())), Event.RemoveObject(gameObject))
                )
            )
            // The ad check comes after the pause, so it sees whether an ad became ready during the
            // wait. If the timer ended the pause instead, the negative branch hands out the next
            // state with no ad.
            return MultiEventGenerator(
                listOf(
                    triggeredPause,
                    IfElseEventGenerator(
                        trigger = ifAdReady, positiveEvents = launchPopUpAd, negativeEvents = removeUnlockAdd
                    )
                )
            )
        }

        private fun rewardGivenEventGenerator(reward: Reward, gameObject: GameObject) : EventGenerator {
            // Waiting first for a block and then for an unblock ties the final step to one full
            // blocking period after the dialog, so the reward's events do not fire while that
            // period is still under way.
            return MultiEventGenerator(
                listOf<EventGenerator>(
                    PauseEventGenerator(TimedTrigger(WAIT_FOR_REWARD_DELAY)), // Break time to show the player what they win
                    OneShotEventGenerator(RewardDialogEventGenerator(reward)), // Show the reward dialog
                    PauseEventGenerator(NotTrigger(GameUnBlockedTrigger())), // Wait until the game is blocked
                    PauseEventGenerator(GameUnBlockedTrigger()), // Wait until the game is unblocked again
                    OneShotEventGenerator(
                        MergeEventGenerator(
                            listOf(
                                reward.createEventGenerator(),
                                StaticEventGenerator(BetterCreatureAnimationEventGenerator.removeEventsFor(gameObject))
                            )
                        )
                    )
                )
            )
        }

        operator fun invoke(gameObject: GameObject, reward: Reward) : EventGenerator {
            // Only the exact string "created" takes the ad path. Every other state, including
            // unexpected ones, is treated as a reward already given.
            return when(reward.state) {
                "created" -> rewardCreatedEventGenerator(reward, gameObject)
                else -> rewardGivenEventGenerator(reward, gameObject)
            }
        }
    }
}
