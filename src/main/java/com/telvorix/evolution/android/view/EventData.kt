/*
 * Pairs an analytics parameter key with its typed value.
 */
package com.telvorix.evolution.android.view

data class EventData(val key: String, val value: EventValue)
