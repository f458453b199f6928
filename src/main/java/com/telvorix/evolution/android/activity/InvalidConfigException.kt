/*
 * Exception for invalid configuration; equal messages make equal instances.
 */
package com.telvorix.evolution.android.activity

data class InvalidConfigException(private val msg: String) : Exception(msg)
