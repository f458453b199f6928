/*
 * Declares TimeUpdate as a class with no members or behavior.
 */
package com.telvorix.evolution.android.activity.fragment

class TimeUpdate
