/*
 * Persisted form of a reward game object, holding its reward.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.Reward

data class RewardGameObjectModelSave(val reward: Reward)
