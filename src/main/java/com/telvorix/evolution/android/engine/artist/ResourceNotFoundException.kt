/*
 * Extends Throwable, not Exception, so a catch on Exception does not catch it.
 */
package com.telvorix.evolution.android.engine.artist

class ResourceNotFoundException(msg: String) : Throwable(msg)
