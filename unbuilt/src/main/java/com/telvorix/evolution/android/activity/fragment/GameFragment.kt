/*
 * Routes each dialog outcome to the view models: the handler hides or dismisses the active dialog,
 * posts a GameAction recording the player's choice and credits any reward to the game. The
 * GameView factory that follows gives each new view the game engine and sends its item clicks
 * through onClicked.
 */
package com.telvorix.evolution.android.activity.fragment

// GameFragment.createView's click handler from another version: DialogDismissHandler, Methodological,
// GameAction.TutorialDone/Reward, RewardItem.RewardAction and the view-model members it calls exist
// nowhere, and DialogView takes a (ClickableItem) -> Unit. GameFragment now passes
// ClickableItemHandler(this) to DialogView instead.

                    val dialogDismissHandler = object : DialogDismissHandler {
                        override fun artifactDismiss(showSnooze: Boolean) {
                            activeDialogViewModel.hideDialog()
                            // showSnooze goes into the TutorialDone action, keyed by
                            // TARTIFACT_TIMEOUT, after the dialog is hidden.
                            GameAction.TutorialDone(showSnooze, dialogTutorialKey = TARTIFACT_TIMEOUT).postAction()
                        }

                        override fun snoozeArtifacts() {
                            // Snoozing counts as an artifact dismissal with showSnooze false, so
                            // it takes the same hide-and-post path.
                            artifactDismiss(false)
                        }

                        override fun showPlanet() {
                            // Shows the planet by sending a PlanetClicked for the engine's current
                            // axial coordinate through the normal click path.
                            onClicked(ClickableItem.PlanetClicked(gameViewModel.gameEngine.axialCoordinate))
                        }

                        override fun handleRewardDecline() {
                            // Declining still credits the capped reward from the reward dialog's
                            // view model when there is one, before it posts CANCEL with the gold
                            // value and no amount.
                            rewardDialogViewModel.getCappedReward()?.let {
                                gameViewModel.addReward(it)
                            }
                            GameAction.Reward(RewardItem.RewardAction.CANCEL, bankViewModel.gold.value).postAction()
                            activeDialogViewModel.hideDialog()
                        }

                        override fun handleRewardAccept(rewardItem: RewardItem) {
                            // Accepting posts the full rewardAmount but credits only the capped
                            // reward. Both steps run only when getCappedReward is non-null, yet
                            // the dialog is hidden either way.
                            rewardItem.getCappedReward()?.let {
                                GameAction.Reward(
                                    RewardItem.RewardAction.ACCEPT,
                                    bankViewModel.gold.value,
                                    rewardItem.rewardAmount
                                ).postAction()
                                gameViewModel.addReward(it)
                            }
                            activeDialogViewModel.hideDialog()
                        }

                        override fun handleRewardCap(rewardItem: RewardItem) {
                            // Same as accept except that it posts LIMIT.
                            rewardItem.getCappedReward()?.let {
                                GameAction.Reward(
                                    RewardItem.RewardAction.LIMIT,
                                    bankViewModel.gold.value,
                                    rewardItem.rewardAmount
                                ).postAction()
                                gameViewModel.addReward(it)
                            }
                            activeDialogViewModel.hideDialog()
                        }

                        override fun showMethodological(methodological: Methodological) {
                            activeDialogViewModel.showMethodological(methodological)
                        }

                        override fun closeMissionComplete() {
                            activeDialogViewModel.dismissMissionComplete()
                        }

                        override fun showSelectForDialog(errorText: String, requiredCount: ULong) {
                            // An empty errorText skips the engine's error message. The select-for
                            // dialog opens with requiredCount either way.
                            if (errorText.isNotEmpty()) {
                                gameViewModel.gameEngine.errorMessage(errorText)
                            }
                            activeDialogViewModel.showSelectFor(requiredCount)
                        }

                        override fun dismissAdState(rewardApproved: Boolean): Boolean {
                            // Hands back the ad view model's result unchanged.
                            return adViewModel.dismissAdState(rewardApproved)
                        }
                    }

// GameFragment.createView's GameView factory from the same version (GameView has no setGameEngine or
// setOnItemClickListener); GameFragment now passes GameViewCreator(this) as the factory.
                        factory = { context ->
                            GameView(context).apply {
                                // Each view the factory creates shares the view model's engine,
                                // and its item clicks go through onClicked, the same entry point
                                // showPlanet uses.
                                setGameEngine(gameViewModel.gameEngine)
                                setOnItemClickListener { clickableItem -> onClicked(clickableItem) }
                            }
                        }
